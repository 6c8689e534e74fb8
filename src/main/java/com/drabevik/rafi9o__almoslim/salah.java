/*
 * Shows four fixed topic titles in a ListView, using item_adkar rows and the font.otf asset font.
 * A tap on a title opens show_containt with the page number as "id", the topic as "title", its
 * asset path as "data_file" and the screen's title as "title_bar". Changing the topics means
 * keeping titles in step with the numbered html pages.
 */
package com.drabevik.rafi9o__almoslim;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Learn prayer: a fixed list of topics built in code, as in lwodo. Topic n opens
 * html/page(first_page + n).html in show_containt.
 */
public class salah extends AppCompatActivity {
    ListView listView;
    int title_bar = R.string.learn_salah;
    /**
     * Page numbers count up from here: position 0 opens html/page138.html and position 3, the
     * last, opens html/page141.html.
     */
    int first_page = 138;
    String[] titles = {"فضل الصلاة", "شروط الصلاة", "أركان الصلاة", "صفة الصلاة"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lwodo);
        getSupportActionBar().setTitle(title_bar);
        listView = findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.item_adkar, R.id.adkar, titles) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                TextView txtName = (TextView) super.getView(position, convertView, parent);
                txtName.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font.otf"));
                txtName.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The id is computed from the position at tap time and reused in the file
                        // name, so the extra and the page always agree.
                        String id = String.valueOf(first_page + position);
                        Intent i = new Intent(salah.this, show_containt.class);
                        i.putExtra("id", id);
                        i.putExtra("title", titles[position]);
                        i.putExtra("data_file", "html/page" + id + ".html");
                        // The resource id is resolved to its text here because the extra is sent
                        // as a string.
                        i.putExtra("title_bar", getString(title_bar));
                        startActivity(i);
                    }
                });
                return txtName;
            }
        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_back, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.back) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
