/*
 * Loads every dream record once from Database.get_All_tafsir_lahlam and lists their titles. A tap
 * shows that record's title and story in an AlertDialog with a close button. Rows line up with
 * listIndex because the titles are copied from it in the same order, and the back menu item
 * finishes the screen.
 */
package com.drabevik.rafi9o__almoslim;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Dream interpretation: the dream titles of the database; a tap shows that dream's meaning.
 */
public class tafsir_lahlam extends AppCompatActivity {
    Database database = new Database(this);
    ListView listView;
    /**
     * Replaced wholesale in onCreate; the click listener indexes it by row position, so it must
     * keep the same order as the adapter's titles.
     */
    ArrayList<index_tafsir> listIndex = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity_lwodo layout, which must contain the listView id looked up below.
        setContentView(R.layout.activity_lwodo);
        getSupportActionBar().setTitle(R.string.tafsir_lahlam);
        listView = findViewById(R.id.listView);
        listIndex = database.get_All_tafsir_lahlam();
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < listIndex.size(); i++) {
            titles.add(listIndex.get(i).getTitle());
        }
        // Each row inflates item_adkar and puts its title into that layout's adkar TextView.
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.item_adkar, R.id.adkar, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list is never filtered, so the tapped position indexes listIndex directly.
                // The close button has a null listener, so it only dismisses the dialog.
                new AlertDialog.Builder(tafsir_lahlam.this)
                        .setTitle(listIndex.get(position).getTitle())
                        .setMessage(listIndex.get(position).getStory())
                        .setNegativeButton(R.string.dilog_close, null)
                        .show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.back) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
