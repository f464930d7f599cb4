/*
 * Opens the search-record database and the expert-choice database once with the application
 * context, so their files and tables exist, then closes them again.
 */
package com.welretro.aatc.util;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.welretro.aatc.search.ExpSQLiteOpenHelper;
import com.welretro.aatc.search.SearchSQLiteOpenHelper;

/**
 * 本地数据库初始化：启动时打开一次搜索记录库和专家选择库，建好表后关闭
 */
public class DBHelper {

    public static void init(Context context) {
        // The application context keeps the helpers from holding on to an activity.
        Context app = context.getApplicationContext();
        open(new SearchSQLiteOpenHelper(app));
        open(new ExpSQLiteOpenHelper(app));
    }

    private static void open(SQLiteOpenHelper helper) {
        try {
            // Opening for writing makes SQLiteOpenHelper create or upgrade the database; failures
            // are logged, not thrown, and close runs either way.
            helper.getWritableDatabase();
        } catch (Exception e) {
            LogUtils.e("DBHelper", "init " + helper.getDatabaseName() + ": " + e);
        } finally {
            helper.close();
        }
    }
}
