/*
 * Opens expSelect.db at version 1 and creates the expSelect table the first time the database is
 * created.
 */
package com.welretro.aatc.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;

public class ExpSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String name = "expSelect.db"; //数据库名称
    private static final int DB_VERSION = 1;
    /**
     * ExpDao.insertData's positional values(null, ?, ?) relies on this column order of id, expid,
     * name.
     */
    private static String initExpSelected = "CREATE TABLE IF NOT EXISTS expSelect " +
            "(id INTEGER PRIMARY KEY AUTOINCREMENT, expid varchar(20), name varchar(20));";


    public ExpSQLiteOpenHelper(@Nullable Context context) {
        super(context, name, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(initExpSelected);
    }

    /**
     * Called only when DB_VERSION rises above the stored version; the empty body leaves the table
     * as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

}
