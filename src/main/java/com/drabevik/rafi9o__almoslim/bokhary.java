/*
 * Builds the chapter list from an asset text file at start-up, numbering its lines from 1, and
 * shows it in a ListView through the inner listAdapter. Tapping a row sends that number as the
 * "id" extra and the title as "title" to show_bokhary. The activity also loads a banner ad into
 * its layout's adView and offers a back menu item that closes it.
 */
package com.drabevik.rafi9o__almoslim;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Lists the chapters of Sahih al-Bukhari, one title a line of index_bokhary.txt. The line number,
 * from 1, is the chapter id that the albukhari rows carry; a tap opens show_bokhary on it.
 */
public class bokhary extends AppCompatActivity {
    ListView listView;
    ArrayList<index_item_adkar> listIndex = new ArrayList<>();
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hisn_lmoslim);
        listView = findViewById(R.id.list_index);
        list_index();
        getSupportActionBar().setTitle(R.string.bokhary);

        MobileAds.initialize(this, getString(R.string.admob_app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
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

    public void list_index() {
        // Cleared first so that a repeated call rebuilds the list instead of appending a second
        // copy.
        listIndex.clear();
        try {
            InputStream inputStream = getAssets().open("index_bokhary.txt");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String title;
            // Ids count every line read, blank ones included, so the third line gets id "3"
            // whatever its text.
            int id = 1;
            while ((title = bufferedReader.readLine()) != null) {
                listIndex.add(new index_item_adkar(String.valueOf(id), title));
                id++;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        listView.setAdapter(new listAdapter(listIndex));
    }

    class listAdapter extends BaseAdapter {
        ArrayList<index_item_adkar> items;

        public listAdapter(ArrayList<index_item_adkar> items) {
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
            // A fresh item_adkar row is inflated on every call, and its title is drawn in the
            // font.otf asset font.
            view = getLayoutInflater().inflate(R.layout.item_adkar, null);
            TextView txt_data = view.findViewById(R.id.adkar);
            txt_data.setText(items.get(i).getTitle());
            txt_data.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font.otf"));
            // The listener sits on the text view and captures i, so a tap sends that row's id and
            // title. The id stays a string, as index_item_adkar stores it.
            txt_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(bokhary.this, show_bokhary.class);
                    intent.putExtra("id", items.get(i).getId());
                    intent.putExtra("title", items.get(i).getTitle());
                    startActivity(intent);
                }
            });
            return view;
        }
    }
}
