/*
 * Displays one list of remembrance texts read from a JSON asset whose name arrives in the
 * "adkar_json" extra, with the action bar title taken from "title_bar". It is started both from
 * adkar and from the morning and evening reminder notifications. On creation it cancels
 * notification id 1, the id every receiver here posts under. getJson parses the asset into
 * Item_asmaa rows and binds them through the inner listAdapter, and an interstitial ad is
 * requested during onCreate and shown from its load callback.
 */
package com.drabevik.rafi9o__almoslim;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class adkar_lyawm_walayla extends AppCompatActivity {
    ListView listView;
    /**
     * Filled once per onCreate by getJson and then shared by reference with the adapter.
     */
    ArrayList<Item_asmaa> arrayList=new ArrayList<>();
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adkar_lyawm_walayla);
        listView=findViewById(R.id.listView);

    // receve json and put it in listview
        getJson();
        String title_bar = intent.getStringExtra("title_bar");
        getSupportActionBar().setTitle(title_bar);
        // delete notify:
        NotificationManager notificationManager=(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1 is shared by alertRcever, alertRcever_aya and both remembrance reminders, so
        // opening this screen clears whichever of them is currently showing.
        notificationManager.cancel(1);

        // Initialize the Google Mobile Ads SDK

        MobileAds.initialize(this, getString(R.string.admob_app_id));
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.bannerAds));

        MobileAds.initialize(this, getString(R.string.admob_app_id));

        AdRequest adRequest = new AdRequest.Builder().build();

        // Prepare the Interstitial Ad Activity
        interstitial = new InterstitialAd(this);

        // Insert the Ad Unit ID
        interstitial.setAdUnitId(getString(R.string.interstitialAds));
        // Interstitial Ad load Request
        interstitial.loadAd(adRequest);
        // When the ad finishes loading, the listener shows it at once through displayInterstitial.
        interstitial.setAdListener(new AdListener() {

            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }
        });
    }

    public void displayInterstitial() {

        // Showing only when isLoaded is true means a call before loading completes does nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mi = this.getMenuInflater();
        mi.inflate(R.menu.menu_back,menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.back){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Expects a top-level object with a "content" array whose elements each hold string fields
     * "zekr", "repeat" and "bless". A missing field throws JSONException, which is only printed:
     * rows parsed before the failure stay in arrayList, but the adapter is never attached and the
     * list stays empty.
     */
    public void getJson(){
        String json_name=getIntent().getStringExtra("adkar_json");
        try {
            String zekr,repeat,bless;
            InputStream is= getAssets().open(json_name);

            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8 before parsing.
            int size=is.available();
            byte[] buffer=new byte[size];
            is.read(buffer);
            is.close();
            String json=new String(buffer,"UTF-8");

                JSONObject jsonObject=new JSONObject(json);
                JSONArray jsonArray=jsonObject.getJSONArray("content");

                for (int i=0;i<jsonArray.length();i++){
                    JSONObject json_data=jsonArray.getJSONObject(i);
                    zekr=json_data.getString("zekr");
                    repeat=json_data.getString("repeat");
                    bless=json_data.getString("bless");

                    arrayList.add(new Item_asmaa(zekr,repeat,bless));
                }
                listAdapter listAdapter=new listAdapter(arrayList);
                listView.setAdapter(listAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Backs the ListView with the list passed in, which it keeps by reference rather than copying.
     */
    class listAdapter extends BaseAdapter{
        ArrayList<Item_asmaa> items=new ArrayList<>();
        public listAdapter(ArrayList<Item_asmaa> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position boxed as a Long, not the Item_asmaa element.
            return getItemId(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            view=getLayoutInflater().inflate(R.layout.item_adkar_lyawm_walayla,null);

            TextView adkar=view.findViewById(R.id.adkar);
            TextView replay=view.findViewById(R.id.replay);
            TextView pleser=view.findViewById(R.id.pleser);

            adkar.setText(items.get(position).getOrder());
            // The repeat-count value is shown after a fixed Arabic label.
            replay.setText("مرات التكرار:"+items.get(position).getArName());
            pleser.setText(items.get(position).getDesc());
            return view;
        }
    }
}
