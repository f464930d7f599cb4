/*
 * Keeps expid-to-name pairs in the local expSelect table through ExpSQLiteOpenHelper. insertData
 * appends rows, queryData reads them by partial expid, hasData checks an exact expid and
 * deleteData empties the table.
 */
package com.welretro.aatc.search;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public class ExpDao {
    private Context context;
    ExpSQLiteOpenHelper helper;
    SQLiteDatabase db;

    public ExpDao(Context context){
        this.context = context;
        init();
    }

    private void init() {
        helper = new ExpSQLiteOpenHelper(context);
        // The lookup opens the readable database, so the file and table are created when the DAO
        // is constructed.
        hasData("");
    }

    public Map<String , String > queryData(String tempName){
        Map<String , String > data = new HashMap<>();
        // Matches any expid containing tempName, newest id first. Later puts overwrite earlier
        // ones, so if ids 1 and 2 both hold expid A, the map keeps the name from id 1. An empty
        // tempName matches every non-null expid.
        Cursor cursor = helper.getReadableDatabase()
                .rawQuery("select id as id, expid, name from expSelect where expid" +
                        " like ? order by id desc ",new String[]{"%"+tempName+"%"});
        while (cursor.moveToNext()){
            String expid = cursor.getString(cursor.getColumnIndex("expid"));
            String name = cursor.getString(cursor.getColumnIndex("name"));
            data.put(expid,name);
        }
        cursor.close();
        return data;
    }

    public boolean hasData(String tempName) {
        //从expSelect表里查找expid=tempName的记录
        Cursor cursor = helper.getReadableDatabase()
                .rawQuery("select id as _id, expid from expSelect where expid"+" = ?",new String[]{tempName});
        //判断是否有下一个
        boolean has = cursor.moveToNext();
        cursor.close();
        return has;
    }

    public void insertData(Map<String,String> expInfos) {
        db = helper.getWritableDatabase();
        for (Map.Entry<String, String> expInfo : expInfos.entrySet()) {
            // Each entry becomes a new row with no duplicate check; the null lets id
            // autoincrement.
            db.execSQL("insert into expSelect values(null, ?, ?)", new Object[]{expInfo.getKey(), expInfo.getValue()});
        }
        db.close();
    }

    public void deleteData() {
        db = helper.getWritableDatabase();
        db.execSQL("delete from expSelect");
        db.close();
    }
}
