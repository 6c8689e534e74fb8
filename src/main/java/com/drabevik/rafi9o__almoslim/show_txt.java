/*
 * Reads every verse row from Database.get_aya_info and keeps those whose sura number equals the
 * "id" extra. It joins them into one string drawn in the Al_Mushaf asset font. The "title" extra
 * becomes the action bar title, and the back menu item finishes the screen.
 */
package com.drabevik.rafi9o__almoslim;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Shows the verses of the sura whose number is the "id" extra, in order, each followed by its
 * number, under the sura's name.
 */
public class show_txt extends AppCompatActivity {
    /**
     * Built while the activity object is constructed, before onCreate; it is queried only from
     * onCreate.
     */
    Database database = new Database(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_txt);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        String id = getIntent().getStringExtra("id");

        StringBuilder text = new StringBuilder();
        ArrayList<index_aya_today> ayat = database.get_aya_info();
        for (int i = 0; i < ayat.size(); i++) {
            // The test is string equality, so an id of "2" matches only rows stored exactly as
            // "2"; a null id matches nothing, since equals(null) is false.
            if (ayat.get(i).getSora_number().equals(id)) {
                // Each verse becomes "text (n) ": verses X and Y numbered 1 and 2 give "X (1) Y
                // (2) ". The order is the database's list order.
                text.append(ayat.get(i).getAya_text()).append(" (").append(ayat.get(i).getAya_number()).append(") ");
            }
        }
        TextView text_sura = findViewById(R.id.text_sura);
        text_sura.setTypeface(Typeface.createFromAsset(getAssets(), "Al_Mushaf.ttf"));
        // trim drops the final trailing space; if no verse matched, the view shows an empty
        // string.
        text_sura.setText(text.toString().trim());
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
