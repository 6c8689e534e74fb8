/*
 * Loads every verse once from Database.get_tafsir_info when the screen opens, then filters that
 * list in memory when a search is submitted. search copies the matching verses into
 * listIndex_Search and sets a new listAdapter on it. Each row shows the verse, its sura and verse
 * number, and a tafsir block built by tafsir_text. The open-or-shut flag lives on the verse
 * objects themselves, which both lists share.
 */
package com.drabevik.rafi9o__almoslim;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuItemCompat;

import java.util.ArrayList;

/**
 * Searches the verses for a word. Results show only once the search is submitted; a tap on a
 * verse opens or shuts its meaning, i'rab and tafsirs.
 */
public class quran_search extends AppCompatActivity implements SearchView.OnQueryTextListener {
    Database database = new Database(this);
    ListView listView;
    ArrayList<index_tafsir_quran> listIndex = new ArrayList<>();
    ArrayList<index_tafsir_quran> listIndex_Search = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lwodo);
        getSupportActionBar().setTitle(R.string.quran_search);
        listView = findViewById(R.id.listView);
        // The full list stays in memory for the life of the activity, and every search scans it
        // without going back to the database.
        listIndex = database.get_tafsir_info();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));
        searchView.setOnQueryTextListener(this);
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

    @Override
    public boolean onQueryTextSubmit(String query) {
        search(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing doesn't filter; returning true only marks the change as handled.
        return true;
    }

    public void search(String query) {
        listIndex_Search.clear();
        for (int i = 0; i < listIndex.size(); i++) {
            // Matching is a plain, case-sensitive substring test on the verse's search text, not
            // on the displayed verse. An empty query matches every verse.
            if (listIndex.get(i).getSearch_aya().contains(query)) {
                // The same objects are added, not copies, so a verse opened in one search stays
                // open when a later search finds it again.
                listIndex_Search.add(listIndex.get(i));
            }
        }
        listView.setAdapter(new listAdapter(listIndex_Search));
    }

    /**
     * A verse's meaning, i'rab and three tafsirs under their headings; show_notification_aya shows
     * the same.
     */
    static String tafsir_text(Context context, String ma3na, String e3rab, String moysar, String saadi, String baghawi) {
        // Builds five sections, each a heading from the string resources above its text, with
        // blank lines between them. A null argument shows as the word null.
        return context.getString(R.string.ma3ny_aya) + "\n" + ma3na
                + "\n\n" + context.getString(R.string.e3rab_quran) + "\n" + e3rab
                + "\n\n" + context.getString(R.string.tafsir_moysar) + "\n" + moysar
                + "\n\n" + context.getString(R.string.tafsir_saadi) + "\n" + saadi
                + "\n\n" + context.getString(R.string.tafsir_baghawi) + "\n" + baghawi;
    }

    class listAdapter extends BaseAdapter {
        ArrayList<index_tafsir_quran> items;

        public listAdapter(ArrayList<index_tafsir_quran> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return getItemId(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            view = getLayoutInflater().inflate(R.layout.item_quran_search, null);
            final index_tafsir_quran aya = items.get(i);
            ((TextView) view.findViewById(R.id.aya)).setText(aya.getAya());
            ((TextView) view.findViewById(R.id.sura_aya)).setText(aya.getSura() + " : " + aya.getAya_num());
            TextView tafsir = view.findViewById(R.id.tafsir);
            tafsir.setText(tafsir_text(quran_search.this, aya.getMa3ny_aya(), aya.getE3rab_quran(),
                    aya.getTafsir_moysar(), aya.getTafsir_saadi(), aya.getTafsir_baghawi()));
            // Visibility is taken from the flag on every bind, so each redrawn row matches its
            // verse's state.
            tafsir.setVisibility(aya.isExpandable() ? View.VISIBLE : View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aya.setExpandable(!aya.isExpandable());
                    // Redrawing the whole list makes getView run again, and the visibility step
                    // above then applies the flipped flag.
                    notifyDataSetChanged();
                }
            });
            return view;
        }
    }
}
