/*
 * Stores search terms in a SQLite table inside the shared "SearchSale" database file and reads
 * them back. Instance methods wrap single statements and need open() before them and close()
 * after. The static helpers each build an adapter, open it, run their statements and close it, so
 * callers pass only a Context. Insert keeps texts unique by loading every row through GetAll and
 * comparing before adding, so each insert reads the whole table first.
 */
package com.example.searchsale.search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.example.searchsale.database.DataBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchHistoryDbAdapter {

    private static final String DATABASE_TABLE = "SearchHistoryDbAdapter_table";

    private static final String TAG = "SearchHistoryDbAdapter";

    public static final String KEY_ID = "ID";

    /**
     * Column holding the search text, referred to only through this constant.
     */
    public static final String KEY_NAME = "名称";

    /**
     * ID autoincrements, so ids of deleted rows are not reused. The text column rejects null, so
     * insert(null) fails and returns -1.
     */
    private static final String DATABASE_CREATE =
            "create table " + DATABASE_TABLE + "(" + KEY_ID + " integer primary key  AUTOINCREMENT," + KEY_NAME + " text not null);";

    private final Context context;

    private DatabaseHelper DBHelper;

    private SQLiteDatabase db;


    public SearchHistoryDbAdapter(Context ctx) {


        this.context = ctx;

        DBHelper = new DatabaseHelper(context);

    }

    /**
     * Uses the same file name and version 2 as the web history helper. Whichever helper first
     * creates the file runs only its own onCreate, which is why open() checks for this table.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {

            super(context, "SearchSale", null, 2);

        }


        @Override

        public void onCreate(SQLiteDatabase db) {

            db.execSQL(DATABASE_CREATE);

        }


        /**
         * Runs when the shared file's version rises and drops only this class's table, losing all
         * stored searches.
         */
        @Override

        public void onUpgrade(SQLiteDatabase db, int oldVersion,

                              int newVersion) {

            Log.w(TAG, "Upgrading database from version " + oldVersion + " to "

                    + newVersion + ", which will destroy all old data");

            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);

            onCreate(db);

        }

    }


    //打开数据库

    public SearchHistoryDbAdapter open() throws SQLException {

        db = DBHelper.getWritableDatabase();
        // 数据库文件与其他表共用，本表可能尚未创建
        if (!DataBase.tabIsExist(db, DATABASE_TABLE)) {
            // onCreate is called directly, outside the helper's callback, to add only the missing
            // table to an existing file.
            DBHelper.onCreate(db);
        }


        return this;

    }


    //关闭数据库

    public void close() {

        // Closing the helper also closes db, so the adapter must be opened again before any
        // further instance call.
        DBHelper.close();

    }


    //插入数据

    public long insert(String NAME) {

        ContentValues initialValues = new ContentValues();

        initialValues.put(KEY_NAME, NAME);

        return db.insert(DATABASE_TABLE, null, initialValues);

    }


    //删除数据

    public boolean delete(long rowId) {

        // True only if a row with that ID existed; an unknown id gives false, not an error.
        return db.delete(DATABASE_TABLE, KEY_ID + "=" + rowId, null) > 0;

    }


    //返回所有数据

    public Cursor getAll() {

        // No selection or ordering, so every row comes back in whatever order SQLite returns.
        // GetAll and GetAllSearch read column 0 as ID and column 1 as text by position.
        return db.query(DATABASE_TABLE, new String[]{KEY_ID, KEY_NAME,
                }, null, null, null, null, null);

    }


    //更新数据

    public boolean update(int id, String NAME) {

        ContentValues args = new ContentValues();

        args.put(KEY_NAME, NAME);

        return db.update(DATABASE_TABLE, args, KEY_ID + "=" + id, null) > 0;

    }

    /**
     * Returns an empty list, never null, for an empty table. moveToFirst is needed before the
     * do-while because a new cursor sits before the first row.
     */
    static public List<SearchHistory> GetAll(Context context) {
        List<SearchHistory> list = new ArrayList<>();

        SearchHistoryDbAdapter db = new SearchHistoryDbAdapter(context);
        db.open();
        Cursor cur = db.getAll();
        if (cur.getCount() == 0) {
            cur.close();
            db.close();
        } else {
            cur.moveToFirst();
            SearchHistory item;
            do {
                item = new SearchHistory(
                        cur.getInt(0),
                        cur.getString(1));
                list.add(item);
            } while (cur.moveToNext());
            cur.close();
            db.close();
        }
        return list;
    }

    /**
     * Same scan as GetAll but keeps only the text column; rows (1,"shoes") and (2,"bag") give
     * {"shoes","bag"}.
     */
    static public String[] GetAllSearch(Context context) {
        List<String> list = new ArrayList<>();

        SearchHistoryDbAdapter db = new SearchHistoryDbAdapter(context);
        db.open();
        Cursor cur = db.getAll();
        if (cur.getCount() == 0) {
            cur.close();
            db.close();
            return list.toArray(new String[list.size()]);
        } else {
            cur.moveToFirst();
            do {
                list.add(cur.getString(1));
            } while (cur.moveToNext());
            cur.close();
            db.close();
            return list.toArray(new String[list.size()]);
        }

    }

    static public void Insert(Context context, SearchHistory item) {
        // Exact, case-sensitive match: "Shoes" and "shoes" are stored as two rows. A duplicate is
        // dropped without notice, and the item's id is never used.
        if (!isHas(context, item.getSearchText())) {
            SearchHistoryDbAdapter db = new SearchHistoryDbAdapter(context);
            db.open();
            db.insert(item.getSearchText());
            db.close();
        }
    }

    static public boolean isHas(Context context, String search) {
        boolean has = false;
        // Loads every row into memory and scans in order, stopping at the first equal text; an
        // empty table returns false at once.
        List<SearchHistory> list = GetAll(context);
        if (list.size() == 0) {
            return has;
        }
        Iterator<SearchHistory> iterator = list.iterator();
        while (iterator.hasNext()) {
            SearchHistory s = iterator.next();
            if (s.getSearchText().equals(search)) {
                has = true;
                break;
            }
        }
        return has;
    }

    static public void Update(Context context, SearchHistory item) {
        SearchHistoryDbAdapter db = new SearchHistoryDbAdapter(context);
        db.open();
        // Matches by item id without checking for duplicate text. If no row has that id, nothing
        // changes and the false result is discarded.
        db.update(item.getId(), item.getSearchText());
        db.close();
    }

    static public void Del(Context context, int id) {
        SearchHistoryDbAdapter db = new SearchHistoryDbAdapter(context);
        db.open();
        db.delete(id);
        db.close();
    }
}
