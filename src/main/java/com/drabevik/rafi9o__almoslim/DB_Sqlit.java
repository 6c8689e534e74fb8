/*
 * Keeps favorite pages in a local SQLite table named favorite. Rows are added with
 * Insert_to_favorite, counted by page_id with get_check_List_Favorite, read back as index_favorite
 * objects in table order, and removed by page_id. page_id is not unique and the insert checks
 * nothing, so one page can be stored more than once.
 */
package com.drabevik.rafi9o__almoslim;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DB_Sqlit extends SQLiteOpenHelper {

    public static final String DBname = "data.db";

    public DB_Sqlit(Context context) {
        super(context,DBname,null,1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
           // data_file has no declared type, so SQLite stores whatever value it is given as is.
           db.execSQL(
                   "create table favorite " +
                           "( id INTEGER PRIMARY KEY AUTOINCREMENT, Main_title TEXT,page_id TEXT,data_file)"
           );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
db.execSQL("DROP TABLE IF EXISTS favorite");
    }

    // insert a row into the favorite list

    public Boolean Insert_to_favorite(String page_id,String Main_title, String data_file)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues c_val = new ContentValues();
        c_val.put("Main_title",Main_title);
        c_val.put("page_id",page_id);
        c_val.put("data_file",data_file);

        // db.insert returns the new row id, or -1 when the insert fails, which becomes false here.
        long result =  db.insert("favorite",null,c_val);
        return result != -1 ;
    }
    public  Integer Delete (String id,String table)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row in the named table whose page_id equals id, duplicates included, and
        // returns how many rows went.
        return db.delete(table,"page_id = ?",new String []{id});

    }
    public ArrayList getAllList_Favorite()
    {
        ArrayList array_list = new ArrayList();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.rawQuery("select * from favorite",null);
        res.moveToFirst();
        while (res.isAfterLast() == false){
            array_list.add(new index_favorite(res.getString(res.getColumnIndex("page_id")),res.getString(res.getColumnIndex("Main_title")),res.getString(res.getColumnIndex("data_file"))));
            res.moveToNext();
        }
        res.close();
        return array_list;
    }

    public int get_check_List_Favorite(String id)
    {

        int row = 0;
        SQLiteDatabase db = this.getReadableDatabase();

        // LIKE with no wildcards added matches the whole id; the result is a count, so 0 means not
        // a favorite and 2 means the page was saved twice.
        Cursor res = db.rawQuery("select * from favorite Where page_id like ? ",new String[]{String.valueOf(id)});
        res.moveToFirst();

            row= res.getCount();
        res.close();

        return row;
    }


}
