/*
 * Keeps three text flags, each "0" by default, in a one-row table in its own settings.db file.
 * onCreate writes that row, each getter selects one column from it, and each update method
 * overwrites one column of the row whose id is 1. Getters and updaters share only the database, so
 * a read returns whatever the last update stored.
 */
package com.drabevik.rafi9o__almoslim;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DB_setting extends SQLiteOpenHelper {

    public static final String name = "settings.db";
    public static final int version = 1;


    public DB_setting( Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // id is INTEGER PRIMARY KEY, so the single insert below into the empty table gets id 1,
        // the row every update method targets.
        db.execSQL(
                "create table setting "+"( id INTEGER primary key, israte TEXT NOT NULL, enable_adkar TEXT , enable_doaa TEXT )");
        ContentValues values = new ContentValues();
        values.put("enable_adkar","0");
        values.put("enable_doaa","0");
        values.put("israte","0");
        db.insert("setting",null,values);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards the stored flags and rebuilds the row, resetting every flag to "0".
        db.execSQL("DROP TABLE IF EXISTS setting");
        onCreate(db);
    }



    public String get_IsRate()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        // There is no WHERE clause; moveToFirst picks the first row, which is the only one
        // onCreate writes.
        Cursor cr = db.rawQuery("select israte from setting",null);
        cr.moveToFirst();
        String IsRate = cr.getString(cr.getColumnIndex("israte"));
        cr.close();
        return IsRate;
    }
    public String get_enable_doaa()
    {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cr = db.rawQuery("select enable_doaa from setting",null);
        cr.moveToFirst();
        String Enable = cr.getString(cr.getColumnIndex("enable_doaa"));
        cr.close();
        return Enable;
    }

    public String get_enable_adkar()
    {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cr = db.rawQuery("select enable_adkar from setting",null);
        cr.moveToFirst();
        String Enable = cr.getString(cr.getColumnIndex("enable_adkar"));
        cr.close();
        return Enable;
    }


    /**
     * Stores the rating flag of the settings row (default "0").
     */
    public boolean update_IsRate(String israte)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues  values = new ContentValues();
        values.put("israte",israte);
        // Only the row with id 1 changes, and the method reports true without looking at the row
        // count db.update returns.
        db.update("setting",values,"id= ?",new String[]{"1"});
        return true  ;
    }
    /**
     * Stores the adkar flag of the settings row (default "0").
     */
    public boolean update_setting_adkar(String enable_g)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("enable_adkar",enable_g);
        // Same single-row update as update_IsRate, here on the enable_adkar column.
        db.update("setting",values,"id= ?",new String[]{"1"});
        return true ;
    }
    /**
     * Stores the doaa flag of the settings row (default "0").
     */
    public boolean update_setting_doaa(String enable_g)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("enable_doaa",enable_g);
        db.update("setting",values,"id= ?",new String[]{"1"});
        return true ;
    }
}
