/*
 * Serves content lists read from a prebuilt SQLite file shipped in the app's assets. openDatabase
 * copies that file into the app's database directory the first time and opens it into mDatabase;
 * each get_ method then selects a whole table, turns every row into a string or a small row object
 * in table order, and closes both the cursor and the database. Because every getter closes the
 * shared handle at its end, the next call reopens the file, and the cursor field is reused by each
 * query.
 */
package com.drabevik.rafi9o__almoslim;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class Database extends SQLiteOpenHelper {


    private Context mContext;
    private SQLiteDatabase mDatabase;
    public static final String DBLOCATION = Environment.getDataDirectory()+"/data/com.drabevik.rafi9o__almoslim/databases/";
    public static final String DBNAME = "muslim_house.db";
    Cursor cursor =null;



    public Database( Context context) {
        // Version 1 with empty onCreate and onUpgrade: the helper never builds or migrates tables
        // itself, since the schema comes with the asset file.
        super(context, DBNAME, null, 1);
        this.mContext = context ;

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    // this will be called if the database version changes.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

        @Override
        public void onOpen(SQLiteDatabase db) {

            super.onOpen(db);

            // Turns write-ahead logging off for connections the helper opens, so writes go into
            // the main file instead of a separate log file.
            db.disableWriteAheadLogging();
        }

        /**
         * Opens the file directly rather than through the helper, so onCreate, onUpgrade and
         * onOpen never run for mDatabase. An already open handle is reused. On first use the
         * shipped copy in the assets is put at getDatabasePath(DBNAME).
         */
        public void openDatabase() {
            String dbPath = mContext.getDatabasePath(DBNAME).getPath();
            if(mDatabase != null && mDatabase.isOpen()) {
                return;
            }
            // The copy is made only when no file exists at the path; an existing file, even an
            // older one, is kept as it is.
            if (!new File(dbPath).exists()) {
                copyDatabase(new File(dbPath));
            }
            mDatabase = SQLiteDatabase.openDatabase(dbPath, null,SQLiteDatabase.OPEN_READWRITE);
        }
        private void copyDatabase(File dbFile) {
            try {
                // mkdirs creates the databases directory, which may not exist yet on a fresh
                // install; the asset is then streamed across in 8192-byte chunks until read
                // returns -1.
                dbFile.getParentFile().mkdirs();
                InputStream input = mContext.getAssets().open(DBNAME);
                OutputStream output = new FileOutputStream(dbFile);
                byte[] buffer = new byte[8192];
                int length;
                while ((length = input.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
                output.close();
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void closeDatabase() {
            if(mDatabase!=null) {
                mDatabase.close();
            }
        }
        
    public ArrayList get_All_Doaa()
        {
                ArrayList mlist = new ArrayList();
                openDatabase();
                cursor = mDatabase.rawQuery("select * from doaa", null);
                // On an empty table moveToFirst leaves the cursor after the last row, so the loop
                // is skipped and an empty list comes back.
                cursor.moveToFirst();

                while (cursor.isAfterLast() == false) {
                    // Only the doaa column is kept, so this list holds plain strings rather than
                    // row objects.
                    mlist.add(cursor.getString(cursor.getColumnIndex("doaa")));
                    cursor.moveToNext();
                }

            cursor.close();
            // Closing here means the next getter reopens the file through openDatabase; the early
            // return there only applies to calls made while a handle is still open.
            closeDatabase();
            return mlist;
        }
        public ArrayList get_All_tafsir_lahlam()
        {

            ArrayList mlist = new ArrayList();
            openDatabase();
            cursor = mDatabase.rawQuery("select * from tafser_ela7lam", null);
            cursor.moveToFirst();
            // s is the zero-based row position handed to each index_tafsir: the first row gets 0,
            // the fourth gets 3.
            int s = 0;
            while (cursor.isAfterLast() == false) {

              mlist.add(new index_tafsir(cursor.getString(cursor.getColumnIndex("name")),cursor.getString(cursor.getColumnIndex("type")),cursor.getString(cursor.getColumnIndex("title")),cursor.getString(cursor.getColumnIndex("story")),s));
                s++;
                cursor.moveToNext();
            }

            cursor.close();
            closeDatabase();
            return mlist;
        }


    public ArrayList get_aya_info() {


        ArrayList mlist = new ArrayList();
        openDatabase();
        cursor = mDatabase.rawQuery("select * from qurant", null);
        cursor.moveToFirst();

        while (cursor.isAfterLast() == false) {

            // Every column is read as a string, numeric ones such as id and ayah_no included;
            // getString gives their text form.
            mlist.add(new index_aya_today(cursor.getString(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("ayah_no")), cursor.getString(cursor.getColumnIndex("surah_no")), cursor.getString(cursor.getColumnIndex("text"))));

            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return mlist;
    }

    public ArrayList get_bokhari_info() {

        ArrayList mlist = new ArrayList();
        openDatabase();
        cursor = mDatabase.rawQuery("select * from albukhari", null);
        cursor.moveToFirst();

        while (cursor.isAfterLast() == false) {

            mlist.add(new index_bokhari(cursor.getString(cursor.getColumnIndex("id_albukhari")), cursor.getString(cursor.getColumnIndex("albukhari_info")), cursor.getString(cursor.getColumnIndex("fav")), cursor.getString(cursor.getColumnIndex("seharch_albukhari"))));

            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return mlist;
    }


    public ArrayList get_fatawi_info() {

        ArrayList mlist = new ArrayList();
        openDatabase();
        cursor = mDatabase.rawQuery("select * from fatawy", null);
        cursor.moveToFirst();

        while (cursor.isAfterLast() == false) {

            mlist.add(new item_fatawy(cursor.getString(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("mofty_name")), cursor.getString(cursor.getColumnIndex("fatwy_type")), cursor.getString(cursor.getColumnIndex("question")), cursor.getString(cursor.getColumnIndex("answer"))));

            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return mlist;

    }
    public ArrayList get_quiz_info() {


        ArrayList mlist = new ArrayList();
openDatabase();
        cursor = mDatabase.rawQuery("select * from quiz", null);
        cursor.moveToFirst();

        while (cursor.isAfterLast() == false) {

            // The correct answer is passed second, before the three answer columns ans1 to ans3.
            mlist.add(new item_quiz(cursor.getString(cursor.getColumnIndex("qu")), cursor. getString(cursor.getColumnIndex("ans_correct")), cursor.getString(cursor.getColumnIndex("ans1")), cursor.getString(cursor.getColumnIndex("ans2")), cursor.getString(cursor.getColumnIndex("ans3"))));
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return mlist;

    }

    public ArrayList get_tafsir_info() {


        ArrayList mlist = new ArrayList();
        openDatabase();
        // Reads the quran table (not qurant, which get_aya_info uses) and fills twelve text fields
        // per verse row, the widest row here, and the list holds every row of the table at once.
        cursor = mDatabase.rawQuery("select * from quran", null);
        cursor.moveToFirst();

        while (cursor.isAfterLast() == false) {

            mlist.add(new index_tafsir_quran(cursor.getString(cursor.getColumnIndex("id_quran_ayat")), cursor.getString(cursor.getColumnIndex("sura_num")), cursor.getString(cursor.getColumnIndex("sura")), cursor.getString(cursor.getColumnIndex("aya_num")), cursor.getString(cursor.getColumnIndex("aya")), cursor.getString(cursor.getColumnIndex("search_aya")), cursor.getString(cursor.getColumnIndex("ma3ny_aya")), cursor.getString(cursor.getColumnIndex("e3rab_quran")), cursor.getString(cursor.getColumnIndex("tafsir_moysar")), cursor.getString(cursor.getColumnIndex("tafsir_saadi")), cursor.getString(cursor.getColumnIndex("tafsir_baghawi")), cursor.getString(cursor.getColumnIndex("juz"))));
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return mlist;

    }

}
