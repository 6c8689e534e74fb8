/*
 * Shows the distinct fatwa categories read from Database.get_fatawi_info() as a tappable list, and
 * lets two buttons narrow them to records whose mofty name equals a fixed string. fatawy_type
 * holds the categories currently in force: getAllList and the two button handlers rebuild it,
 * while search only filters it into list_search, so a query always runs over whatever set the last
 * button chose. Each list change installs a fresh listAdapter, and tapping a row opens
 * dep_activity with that row's position and text. onCreate also requests a banner ad and an
 * interstitial that is shown as soon as it loads.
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
import android.widget.Button;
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

import java.util.ArrayList;

public class fatawy extends AppCompatActivity implements SearchView.OnQueryTextListener {

    Database database = new Database(fatawy.this);
    ListView listView;
    Button bu_mar2a, bu_bn_baz;

    /**
     * Records from the last database read; the field is replaced, not appended to, on every
     * reload.
     */
    ArrayList<item_fatawy> listIndex = new ArrayList<>();
    ArrayList list_search = new ArrayList();
    /**
     * Distinct category names in first-seen order, and the list handed to the adapter on each
     * reload.
     */
    ArrayList fatawy_type = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fatawy);
        listView = findViewById(R.id.expandable_fatawy);
        getAllList();
        getSupportActionBar().setTitle(R.string.fatawy);

        bu_mar2a = findViewById(R.id.bu_mar2a);
        bu_bn_baz = findViewById(R.id.bu_bnBaze);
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
        // *************** Start initialize the Mobile **************//
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        AdRequest adRequest_Initializ = new AdRequest.Builder().build();
        //************** initialize InterstitialAd ****************//
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitialAds));  // Initializ ad Unit

        interstitial.loadAd(adRequest_Initializ);
        // The listener calls displayInterstitial on load, so the full-screen ad appears as soon as
        // the request succeeds, with no user action.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }

    private InterstitialAd interstitial;
    private AdView mAdView;

    //********** show InterstitialAd ************//
    public void displayInterstitial() {
        // Without a finished load this call does nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Builds the category list over all records. fatawy_type is not cleared here, so this relies
     * on it starting empty, as it does when called from onCreate.
     */
    public void getAllList() {

        listIndex.clear();
        listIndex = database.get_fatawi_info();
        for (int i = 0; i < listIndex.size(); i++) {

            // Keeps only the first occurrence of each category: records typed A, B, A, C give [A,
            // B, C].
            if (!fatawy_type.contains(listIndex.get(i).getFtwy_type())) {

                fatawy_type.add(listIndex.get(i).getFtwy_type());
            }

        }

        listAdapter listAdapter = new listAdapter(fatawy_type);
        listView.setAdapter(listAdapter);

    }

    public void bu_mar2a(View view) {

        // Both lists are emptied first so the button shows only its own mufti's categories, not a
        // merge with the previous selection.
        fatawy_type.clear();
        listIndex.clear();
        listIndex = database.get_fatawi_info();
        for (int i = 0; i < listIndex.size(); i++) {

            // Exact, case- and whitespace-sensitive match on the mofty name; records with any
            // other value are skipped.
            if (listIndex.get(i).getMofty_name().equals("فتاوى المرأة")) {

                if (!fatawy_type.contains(listIndex.get(i).getFtwy_type())) {

                    fatawy_type.add(listIndex.get(i).getFtwy_type());
                }

            }

        }
        listAdapter listAdapter = new listAdapter(fatawy_type);
        listView.setAdapter(listAdapter);
        // Highlights this button and resets the other, so the active look follows the last filter
        // applied.
        bu_mar2a.setBackgroundResource(R.drawable.anim_bu_active);
        bu_bn_baz.setBackgroundResource(R.drawable.anim_bu_tasbih);

    }

    public void bu_bnBaze(View view) {

        fatawy_type.clear();
        listIndex.clear();
        listIndex = database.get_fatawi_info();
        for (int i = 0; i < listIndex.size(); i++) {

            // Same filtering as bu_mar2a for a different fixed mofty name; the highlight is
            // swapped the other way below.
            if (listIndex.get(i).getMofty_name().equals("ابن باز")) {

                if (!fatawy_type.contains(listIndex.get(i).getFtwy_type())) {

                    fatawy_type.add(listIndex.get(i).getFtwy_type());
                }

            }

        }
        listAdapter listAdapter = new listAdapter(fatawy_type);
        listView.setAdapter(listAdapter);
        bu_bn_baz.setBackgroundResource(R.drawable.anim_bu_active);
        bu_mar2a.setBackgroundResource(R.drawable.anim_bu_tasbih);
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
     * Case-sensitive substring filter over the current categories. Example: with [A1, B2, A3] and
     * query "A", list_search becomes [A1, A3]; an empty query matches all of them and restores the
     * full list.
     */
    public void search(String str) {

        list_search.clear();
        for (int i = 0; i < fatawy_type.size(); i++) {
            String title = fatawy_type.get(i).toString();

            if (title.contains(str)) {

                list_search.add(title);

            }

        }

        listAdapter listAdapter = new listAdapter(list_search);
        listView.setAdapter(listAdapter);
    }
    // ******************** End Search Option Menu ******************//

    class listAdapter extends BaseAdapter {

        ArrayList items = new ArrayList();

        /**
         * Keeps the caller's list itself, not a copy, so later changes to that list show through
         * this adapter.
         */
        public listAdapter(ArrayList items) {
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
            txt_data.setText(items.get(i).toString());

            //************  set font ***********
            Typeface font_adkar = Typeface.createFromAsset(getApplicationContext().getAssets(), "font.otf");
            txt_data.setTypeface(font_adkar);

            txt_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The id sent is the row's position in the list this adapter shows, so after a
                    // search it counts within the filtered results, not within fatawy_type.
                    String idx = String.valueOf(i);
                    String title = items.get(i).toString();
                    Intent intent = new Intent(fatawy.this, dep_activity.class);
                    intent.putExtra("id", idx);
                    intent.putExtra("title", title);
                    startActivity(intent);

                }
            });

            return view;
        }
    }
}
