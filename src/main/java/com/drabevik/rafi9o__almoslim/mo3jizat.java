/*
 * Shows a searchable list of titles read line by line from the asset anbiya2_mo3jizat.txt, and
 * opens show_containt with the HTML asset moajezat/<id>.html when a title is tapped. list_index
 * fills listIndex once in onCreate, giving each line a one-based number as its id. Typing in the
 * search view calls search through the two query callbacks; search rebuilds listIndex_Search from
 * the full list and attaches a new adapter, leaving listIndex unchanged. Because search copies
 * each entry's stored id, a title opens the same page whether it is picked from the full list or
 * from the results. A banner ad is requested for the layout's ad view.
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
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuItemCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class mo3jizat extends AppCompatActivity implements SearchView.OnQueryTextListener {
    ListView listView;
    /**
     * Full list as read from the asset; search reads it but never changes it.
     */
    ArrayList<index_item_adkar> listIndex = new ArrayList<>();
    /**
     * Cleared and refilled on every query; this is the list shown while a search is active.
     */
    ArrayList<index_item_adkar> listIndex_Search = new ArrayList<>();
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout set here must contain the list_index and adView ids looked up below.
        setContentView(R.layout.activity_hisn_lmoslim);
        listView = findViewById(R.id.list_index);
        // Runs after listView is found, since list_index ends by attaching its adapter to it.
        list_index();
        //strings
        getSupportActionBar().setTitle(R.string.mo3jizat_lanbiya);
        //ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this, getString(R.string.admob_app_id));
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.bannerAds));


    }

    /**
     * Makes this activity the search view's listener, so both typing and submitting reach search.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);

        MenuItem item = menu.findItem(R.id.search);
        SearchView search_view = (SearchView) MenuItemCompat.getActionView(item);
        search_view.setOnQueryTextListener(this);


        return true;
    }

    /**
     * Handles only the back item, which closes the screen; other items go to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.back:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Numbers lines from 1, so the first line gets id "1". If reading fails, the stack trace is
     * printed and the lines read so far are still listed.
     */
    public void list_index() {
        listIndex.clear();
        // try-with-resources closes the stream on success or failure; the reader uses the platform
        // default charset.
        try (InputStream is = getAssets().open("anbiya2_mo3jizat.txt")) {
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            //Handling line by line
            String line;
            int counter = 1;
            while ((line = br.readLine()) != null) {
                String counter_txt = String.valueOf(counter);
                listIndex.add(new index_item_adkar(counter_txt, line));
                //Add to our Global ArrayLIst
                counter = counter + 1;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        listAdapter listADP = new listAdapter(listIndex);
        listView.setAdapter(listADP);


    }


    public boolean onQueryTextSubmit(String newText) {

        search(newText);
        return true;
    }

    public boolean onQueryTextChange(String newText) {
        search(newText);
        return true;
    }

    /**
     * Uses a plain, case-sensitive substring test on the title; an empty query matches every
     * title, so clearing the search shows the full list again.
     */
    public void search(String query) {

        listIndex_Search.clear();
        for (int i = 0; i < listIndex.size(); i++) {
            String page_title = listIndex.get(i).getTitle();
            // The stored id is reused instead of the loop index because ids start at 1: a match on
            // the fourth line keeps id "4", not 3.
            String page_id = listIndex.get(i).getId();

            if (page_title.contains(query)) {
                listIndex_Search.add(new index_item_adkar(page_id, page_title));
            }
        }
        // A new adapter is attached on each query rather than updating the current one.
        listAdapter listADP = new listAdapter(listIndex_Search);
        listView.setAdapter(listADP);

    }




    /**
     * Keeps a reference to the list it is given, so listIndex and listIndex_Search are each shown
     * through their own adapter instance.
     */
    class listAdapter extends BaseAdapter {

        ArrayList<index_item_adkar> items = new ArrayList<>();


        public listAdapter(ArrayList<index_item_adkar> list) {
            items = list;

        }


        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position boxed as a Long, not the entry.
            return getItemId(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A fresh row is inflated on each call without reusing convertView, and the font is
            // also created from font.otf for every row.
            View itemview = getLayoutInflater().inflate(R.layout.item_adkar, null);

            TextView txtName = itemview.findViewById(R.id.adkar);

            txtName.setText(items.get(position).getTitle());

            txtName.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font.otf"));

            //to open each item in list
            txtName.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    String page_id = items.get(position).getId();
                    String page_name = items.get(position).getTitle();
                    // The page path comes straight from the id: id "3" opens moajezat/3.html.
                    String page_inf = "moajezat/" + page_id + ".html";
                    Intent i = new Intent(mo3jizat.this, show_containt.class);
                    //send data to another layout
                    i.putExtra("id", page_id);
                    i.putExtra("title", page_name);
                    i.putExtra("data_file", page_inf);
                    // The header text sent to show_containt is the same for every entry on this
                    // screen.
                    i.putExtra("title_bar", "معجزات الأنبياء");

                    startActivity(i);
                }
            });
            return itemview;
        }
    }

}
