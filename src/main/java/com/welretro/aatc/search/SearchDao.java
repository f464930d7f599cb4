package com.welretro.aatc.search;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes search keywords in the records table of record.db.
 */
public class SearchDao {
    private Context context;
    SearchSQLiteOpenHelper helper;
    SQLiteDatabase db;

    public SearchDao(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        helper = new SearchSQLiteOpenHelper(context);
        // Opens the database once, which creates the file and table on first run.
        hasData("");
    }

    /**
     * Keywords containing tempName, newest first; an empty tempName returns every record.
     */
    public List<String> queryData(String tempName) {
        List<String> data = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase()
                .rawQuery("select id as _id, name from records where name like ? order by id desc ",
                        new String[]{"%" + tempName + "%"});
        while (cursor.moveToNext()) {
            data.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        cursor.close();
        return data;
    }

    /**
     * Exact match on name. Returns true when at least one row exists.
     */
    public boolean hasData(String tempName) {
        Cursor cursor = helper.getReadableDatabase()
                .rawQuery("select id as _id, name from records where name = ?", new String[]{tempName});
        boolean has = cursor.moveToNext();
        cursor.close();
        return has;
    }

    /**
     * Adds one keyword; the id is left out, so AUTOINCREMENT picks it.
     */
    public void insertData(String tempName) {
        db = helper.getWritableDatabase();
        db.execSQL("insert into records(name) values(?)", new Object[]{tempName});
        db.close();
    }

    /**
     * Removes every record but keeps the table.
     */
    public void deleteData() {
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
    }
}
