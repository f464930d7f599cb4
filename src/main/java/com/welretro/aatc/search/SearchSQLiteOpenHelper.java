/*
 * Opens record.db at version 1 and, on first creation, builds the records table of autoincrement
 * ids and names. Names are declared varchar(200), which SQLite does not enforce as a length limit.
 */
package com.welretro.aatc.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String name = "record.db"; //数据库名称
    private static final int DB_VERSION = 1;

    public SearchSQLiteOpenHelper(Context context){
        super(context, name, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //建表 records，字段 id 和 name，其中的id自动增多，存的是名字
        String sqlStr = "CREATE TABLE IF NOT EXISTS records " +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT, name varchar(200));";

        sqLiteDatabase.execSQL(sqlStr);
    }

    /**
     * Runs only if DB_VERSION is raised; as written it makes no schema change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }


}
