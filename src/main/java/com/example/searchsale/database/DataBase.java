/*
 * Answers whether a table exists by looking it up by name in sqlite_master on an already open
 * database.
 */
package com.example.searchsale.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DataBase {

    //表是否已存在于数据库文件中
    public static boolean tabIsExist(SQLiteDatabase db, String tabName) {
        Cursor cursor = db.rawQuery("select name from sqlite_master where type = 'table' and name = ?",
                new String[]{tabName});
        // True only when a matching row exists; the cursor is closed before returning.
        boolean exist = cursor.moveToFirst();
        cursor.close();
        return exist;
    }
}
