/*
 * Shows a searchable list of names read line by line from the asset anbiya2.txt, each row paired
 * with a drawable chosen by the name's zero-based line position. list_index fills listIndex once
 * at creation; search rebuilds listIndex_Search from it on every query change and swaps in a new
 * adapter, so filtering never alters the full list. Each row carries its original position as a
 * string id, which getView uses both for the picture and, plus one, for the HTML path passed to
 * show_containt when the name is tapped. A banner ad is also requested for the layout's ad view.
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
import android.widget.ImageView;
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

public class hystory_anbiyaa extends AppCompatActivity implements SearchView.OnQueryTextListener {
    ListView listView;
    ArrayList<index_anbiyaa> listIndex = new ArrayList<>();
    ArrayList<index_anbiyaa> listIndex_Search = new ArrayList<>();
    private AdView mAdView;
    /**
     * Drawables in file order, 29 entries; a row's id must be a number from 0 to 28 to pick one,
     * so the asset file is expected to hold at most 29 lines.
     */
    int [] nabi={R.drawable.nabi_1,R.drawable.nabi_2,R.drawable.nabi_3,R.drawable.nabi_4,R.drawable.nabi_5,R.drawable.nabi_6,R.drawable.nabi_7,R.drawable.nabi_8,
            R.drawable.nabi_9,R.drawable.nabi_10,R.drawable.nabi_11,R.drawable.nabi_12,R.drawable.nabi_13,R.drawable.nabi_14,R.drawable.nabi_15,
            R.drawable.nabi_16,R.drawable.nabi_17,R.drawable.nabi_18,R.drawable.nabi_19,R.drawable.nabi_20,R.drawable.nabi_21,R.drawable.nabi_22,R.drawable.nabi_23,R.drawable.nabi_24,R.drawable.nabi_25,R.drawable.nabi_26,R.drawable.nabi_27,R.drawable.nabi_28,R.drawable.nabi_29};





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hystory_anbiyaa);
        // listView must be looked up before list_index runs, because list_index ends by attaching
        // the adapter to it.
        listView = findViewById(R.id.list_index);
        list_index();
        //strings
        getSupportActionBar().setTitle(R.string.hystory_lanbiya);
        //ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Loads a banner into the ad view declared in the layout, using a request built with
        // default settings.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this, getString(R.string.admob_app_id));
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.bannerAds));


    }

    /**
     * Registers this activity as the search view's listener, so each keystroke and each submit
     * reaches search through the two callbacks below.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);

        MenuItem item = menu.findItem(R.id.search);
        SearchView search_view = (SearchView) MenuItemCompat.getActionView(item);
        search_view.setOnQueryTextListener(this);


        return true;
    }

    /**
     * Only the back item is handled here; it closes this screen. Other items go to the superclass.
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
     * Reads the asset line by line, giving each line its zero-based position as id, so the third
     * line gets "2". On an IOException the stack trace is printed, and the lines read before the
     * failure are still shown.
     */
    public void list_index() {
        listIndex.clear();
        // try-with-resources closes the asset stream even when reading fails; the reader decodes
        // with the platform default charset.
        try (InputStream is = getAssets().open("anbiya2.txt")) {
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            //Handling line by line
            String line;
            int index=0;
            while ((line = br.readLine()) != null) {
                String counter = String.valueOf(index);
                final  ImageView nabi_img = findViewById(R.id.img_nabi);



                listIndex.add(new index_anbiyaa(counter, line,nabi_img));
                //Add to our Global ArrayLIst
                index++;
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
     * Filters by a plain, case-sensitive substring match on the title. An empty query matches
     * every title, so clearing the search view brings back the full list.
     */
    public void search(String query) {

        listIndex_Search.clear();
        for (int i = 0; i < listIndex.size(); i++) {
            String nabi_name= listIndex.get(i).getTitle();
            // The id is the position in the full list, not in the results, so picture and page
            // stay tied to the same entry: if only the fifth name matches, its id is "4", which
            // shows nabi_5 and opens alanbiyaa/5/index.html.
            String nabi_index = String.valueOf(i);
            final  ImageView nabi_img = findViewById(R.id.img_nabi);

            if (nabi_name.contains(query)) {
                listIndex_Search.add(new index_anbiyaa(nabi_index,nabi_name,nabi_img));
            }
        }
        // A fresh adapter is attached on each query instead of notifying the old one of a change.
        listAdapter listADP = new listAdapter(listIndex_Search);
        listView.setAdapter(listADP);

    }




    /**
     * Keeps a reference to the list it is given, not a copy, so it shows whatever that list holds
     * when rows are drawn.
     */
    class listAdapter extends BaseAdapter {

        ArrayList<index_anbiyaa> items = new ArrayList<>();


        public listAdapter(ArrayList<index_anbiyaa> list) {
            items = list;

        }


        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position boxed as a Long rather than the index_anbiyaa element.
            return getItemId(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call; convertView is not reused.
            View itemview = getLayoutInflater().inflate(R.layout.item_9isas_lanbiya2, null);

            TextView txtName = itemview.findViewById(R.id.name_nabi);
            ImageView nabi_img = itemview.findViewById(R.id.img_nabi);

            txtName.setText(items.get(position).getTitle());
            // the id holds the prophet's index in the full list, also in search results
            nabi_img.setImageResource(nabi[Integer.parseInt(items.get(position).getId())]);

            // The typeface is created from the asset font.otf each time a row is built.
            txtName.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font.otf"));

            //to open each item in list
            txtName.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // Converts the zero-based id to a one-based folder number: id "0" becomes "1"
                    // and opens alanbiyaa/1/index.html.
                    String nabi_index =String.valueOf(Integer.parseInt(items.get(position).getId())+1);
                    String nabi_name = items.get(position).getTitle();
                    String nabi_inf = "alanbiyaa/"+nabi_index+"/index.html";
                    Intent i = new Intent(hystory_anbiyaa.this, show_containt.class);
                    //send data to another layout
                    i.putExtra("id", nabi_index);
                    i.putExtra("title", nabi_name);
                    i.putExtra("data_file", nabi_inf);

                    // The header text passed to show_containt is the same for every entry on this
                    // screen.
                    i.putExtra("title_bar", "قصص الأنبياء");
                    startActivity(i);
                }
            });
            return itemview;
        }
    }
}
