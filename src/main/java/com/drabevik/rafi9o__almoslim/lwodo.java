/*
 * Shows a fixed list of seven titles, each tied to a numeric id from 131 to 137, and opens
 * show_containt with the matching HTML asset when a title is tapped. onCreate fills main_items
 * with the hard-coded entries, hands that list to the inner adapter and then requests a banner ad
 * for the layout's ad view. The adapter draws each row's title in the asset font and builds the
 * page path from the entry's id, so ids and files under html/ must correspond one to one. The
 * options menu offers only a back item that closes the screen, and the list never changes after
 * creation.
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
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class lwodo extends AppCompatActivity {
    ListView listView;
    /**
     * Entries in display order; the adapter reads this same list, so its order is the row order.
     */
    public ArrayList<index_item_adkar> main_items;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lwodo);
        //strings
        getSupportActionBar().setTitle(R.string.learn_wodo);

        listView = findViewById(R.id.listView);
        main_items = new ArrayList<>();
//fill the list
        main_items.add(new index_item_adkar("131", "الوضوء"));
        // Each id is the numeric part of an HTML file name, so adding an entry calls for a
        // matching html/page<id>.html asset.
        main_items.add(new index_item_adkar("132", "كيفية الوضوء"));
        main_items.add(new index_item_adkar("133", "طريقة الوضوء للنساء"));
        main_items.add(new index_item_adkar("134", "فرائض الوضوء"));
        main_items.add(new index_item_adkar("135", "سنن الوضوء"));
        main_items.add(new index_item_adkar("136", "أشياء لا تنقض الوضوء"));
        main_items.add(new index_item_adkar("137", "التيمم"));

        // The adapter keeps a reference to main_items, so the list is filled before it is handed
        // over and before any rows are drawn.
        listAdapter listADP = new listAdapter(main_items);
        listView.setAdapter(listADP);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Loads a banner into the ad view from the layout, using a default request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this, getString(R.string.admob_app_id));
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.bannerAds));

    }


    /**
     * Inflates a menu holding only a back action; returning true makes the menu show.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_back, menu);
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
            // Returns the position boxed as a Long rather than the entry.
            return getItemId(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a new row each time; convertView is not reused.
            View itemview = getLayoutInflater().inflate(R.layout.item_adkar, null);
            TextView txtName = itemview.findViewById(R.id.adkar);
            txtName.setText(items.get(position).getTitle());
            // The font is loaded from the asset font.otf for every row built.
            txtName.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font.otf"));
//to open each item in list
            txtName.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String id = items.get(position).getId();
                    String title = items.get(position).getTitle();
                    // The path is built straight from the id: the first entry, id "131", opens
                    // html/page131.html.
                    String data_file = "html/page"+id+".html";
                    Intent i = new Intent(lwodo.this, show_containt.class);
                    //send data to another layout
                    i.putExtra("id", id);
                    i.putExtra("title", title);
                    i.putExtra("data_file", data_file);
                    // Every entry passes the same header text to show_containt.
                    i.putExtra("title_bar", "الوضوء");



                    startActivity(i);
                }
            });
            return itemview;
        }
    }


}
