/*
 * Shows the titles in the index.txt asset, one per line, with a search box that filters them by
 * substring. list_index numbers lines from 0 and that number doubles as the page key: tapping a
 * row opens show_containt with html/page<id>.html, the title and a fixed title-bar string. search
 * builds a separate result list but keeps each title's original number, so filtered rows open the
 * same page as unfiltered ones. onCreate also requests a banner ad and an interstitial shown as
 * soon as it loads.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class hisn_lmoslim extends AppCompatActivity implements SearchView.OnQueryTextListener {

    ListView listView;
    private AdView mAdView;
    /**
     * All titles in file order; each entry's position here equals its stored id, which search
     * relies on.
     */
    ArrayList<index_item_adkar> listIndex = new ArrayList<>();
    /**
     * Reused for every query and cleared before each refill.
     */
    ArrayList<index_item_adkar> listIndex_Search = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hisn_lmoslim);

        listView = findViewById(R.id.list_index);
        list_index();
        getSupportActionBar().setTitle(R.string.hisno_lmoslim);
        //**************** start Banner Ads ****************//
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.bannerAds));
        mAdView.loadAd(adRequest);
        //**************** End Banner Ads ****************//
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        AdRequest adRequest_Inti = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //************** initialize InterstitialAd ****************//
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitialAds));  // Initializ ad Unit

        interstitial.loadAd(adRequest_Inti);
        // Shows the interstitial the moment it finishes loading.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }

    private InterstitialAd interstitial;

    //********** show InterstitialAd ************//
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


    // ***************** Start Search Option Menue ************************//

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search, menu);
        MenuItem menuItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.back:
                finish();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the asset line by line, giving each line the next id as a string: the first line gets
     * "0", the third "2".
     */
    public void list_index() {

        listIndex.clear();

        try (InputStream inputStream = getAssets().open("index.txt")) {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String title;
            int id = 0;
            while ((title = bufferedReader.readLine()) != null) {

                String ids = String.valueOf(id);
                listIndex.add(new index_item_adkar(ids, title));
                id++;
            }


        } catch (IOException e) {
            // On a read error the lines read so far stay in listIndex and are still shown, so a
            // missing file yields an empty list.
            e.printStackTrace();
        }
        listAdapter listAdapter = new listAdapter(listIndex);
        listView.setAdapter(listAdapter);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        search(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        search(newText);
        return true;
    }

    /**
     * Case-sensitive substring filter over all titles; an empty query matches every title and
     * restores the full list.
     */
    public void search(String str) {

        listIndex_Search.clear();
        for (int i = 0; i < listIndex.size(); i++) {
            String title = listIndex.get(i).getTitle();
            // Because list_index assigned ids by position, String.valueOf(i) rebuilds the same id.
            // Example: a query matching only the sixth line yields one row with id "5", which
            // opens html/page5.html.
            String ids = String.valueOf(i);


            if (title.contains(str)) {

                listIndex_Search.add(new index_item_adkar(ids, title));

            }

        }

        listAdapter listAdapter = new listAdapter(listIndex_Search);
        listView.setAdapter(listAdapter);
    }
    // ******************** End Search Option Menu ******************//

    class listAdapter extends BaseAdapter {

        /**
         * Holds the passed list itself, so each search installs a new adapter over the refilled
         * result list.
         */
        ArrayList<index_item_adkar> items = new ArrayList();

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

            // A new row is inflated on every call; the recycled view passed in is not reused.
            view = getLayoutInflater().inflate(R.layout.item_adkar, null);
            TextView txt_data = view.findViewById(R.id.adkar);
            txt_data.setText(items.get(i).getTitle());

            //************  set font ***********
            Typeface font_adkar = Typeface.createFromAsset(getApplicationContext().getAssets(), "font.otf");
            txt_data.setTypeface(font_adkar);

            txt_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String id = items.get(i).getId();
                    String title = items.get(i).getTitle();
                    // Path built from the id: id "12" gives html/page12.html, so each title's page
                    // is the HTML asset numbered by its zero-based line in index.txt.
                    String data_file = "html/page" + id + ".html";
                    Intent intent = new Intent(hisn_lmoslim.this, show_containt.class);
                    intent.putExtra("id", id);
                    intent.putExtra("title", title);
                    intent.putExtra("data_file", data_file);
                    // Fixed title-bar text; favorite sends no title_bar extra when opening the
                    // same activity.
                    intent.putExtra("title_bar", "حصن المسلم");
                    startActivity(intent);

                }
            });

            return view;
        }
    }
}
