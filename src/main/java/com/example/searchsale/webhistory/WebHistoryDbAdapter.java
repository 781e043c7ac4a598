/*
 * Keeps a history of pages as rows of name, url and rid in its own table within the shared
 * "SearchSale" database file. Instance methods need open() before and close() after; the static
 * helpers wrap that cycle around a single insert, delete or full read. Unlike the search history,
 * Insert adds a row on every call, so the same page can appear many times.
 */
package com.example.searchsale.webhistory;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.example.searchsale.database.DataBase;

import java.util.ArrayList;

public class WebHistoryDbAdapter {

    private static final String DATABASE_TABLE = "WebHistoryDbAdapter_table";

    private static final String TAG = "WebHistoryDbAdapter";

    public static final String KEY_ID = "ID";

    public static final String KEY_NAME = "Name";

    public static final String KEY_URL = "Url";

    public static final String KEY_RID = "RId";

    /**
     * Only Name is declared not null; Url and RId accept null.
     */
    private static final String DATABASE_CREATE =
            "create table " + DATABASE_TABLE + "(" + KEY_ID + " integer primary key  AUTOINCREMENT,"
                    + KEY_NAME + " text not null, "
                    + KEY_URL + " text , "
                    + KEY_RID + " integer "
                    + ");";

    private final Context context;

    private DatabaseHelper DBHelper;

    private SQLiteDatabase db;


    public WebHistoryDbAdapter(Context ctx) {


        this.context = ctx;

        DBHelper = new DatabaseHelper(context);

    }

    /**
     * Shares the file "SearchSale" and version 2 with the search-history helper. Its onCreate and
     * onUpgrade touch only this table, while the version number belongs to the whole file.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {

            super(context, "SearchSale", null, 2);

        }


        @Override

        public void onCreate(SQLiteDatabase db) {

            db.execSQL(DATABASE_CREATE);

        }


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

    public WebHistoryDbAdapter open() throws SQLException {

        db = DBHelper.getWritableDatabase();
        // 数据库文件与其他表共用，本表可能尚未创建
        if (!DataBase.tabIsExist(db, DATABASE_TABLE)) {
            // Called directly because the file may already exist from the other helper without
            // this table.
            DBHelper.onCreate(db);
        }

        return this;

    }


    //关闭数据库

    public void close() {

        DBHelper.close();

    }


    //插入数据

    public long insert(String NAME, String url, int rid) {

        ContentValues initialValues = new ContentValues();

        initialValues.put(KEY_NAME, NAME);
        initialValues.put(KEY_URL, url);
        initialValues.put(KEY_RID, rid);

        // Returns the new row ID, or -1 if the insert fails, for example when NAME is null.
        return db.insert(DATABASE_TABLE, null, initialValues);

    }


    //删除数据

    public boolean delete(long rowId) {

        return db.delete(DATABASE_TABLE, KEY_ID + "=" + rowId, null) > 0;

    }


    //返回所有数据

    public Cursor getAll() {

        // The projection order fixes the positions GetAll reads: 0 ID, 1 Name, 2 Url, 3 RId.
        return db.query(DATABASE_TABLE, new String[]{KEY_ID, KEY_NAME,
                        KEY_URL,
                        KEY_RID
                }, null, null, null, null, null);

    }


    //更新数据

    public boolean update(int id, String NAME, String url, int rid) {

        ContentValues args = new ContentValues();

        args.put(KEY_NAME, NAME);
        args.put(KEY_URL, url);
        args.put(KEY_RID, rid);

        // Overwrites all three fields of the row with that ID; returns false when no row matched.
        return db.update(DATABASE_TABLE, args, KEY_ID + "=" + id, null) > 0;

    }

    /**
     * An empty table yields an empty list. Otherwise there is one WebHistory per row in query
     * order, built from the four columns by position.
     */
    static public ArrayList<WebHistory> GetAll(Context context) {
        ArrayList<WebHistory> list = new ArrayList<>();

        WebHistoryDbAdapter db = new WebHistoryDbAdapter(context);
        db.open();
        Cursor cur = db.getAll();
        if (cur.getCount() == 0) {
            cur.close();
            db.close();
        } else {
            cur.moveToFirst();
            WebHistory item;
            do {
                item = new WebHistory(cur.getInt(0),
                        cur.getString(1),
                        cur.getString(2),
                        cur.getInt(3));
                list.add(item);
            } while (cur.moveToNext());
            cur.close();
            db.close();
        }
        return list;
    }

    /**
     * The item's own id is ignored; SQLite assigns a new ID, and this method does not give it back
     * to the caller or the object.
     */
    static public void Insert(Context context, WebHistory item) {
        WebHistoryDbAdapter db = new WebHistoryDbAdapter(context);
        db.open();
        db.insert(item.getName(), item.getUrl(), item.getRid());
        db.close();
    }

    /**
     * Deleting an absent id is not reported, because delete's boolean result is dropped.
     */
    static public void Del(Context context, int id) {
        WebHistoryDbAdapter db = new WebHistoryDbAdapter(context);
        db.open();
        db.delete(id);
        db.close();
    }

}
