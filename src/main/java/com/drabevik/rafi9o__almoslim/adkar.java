/*
 * Shows a one-column list of three remembrance categories and, when a row is tapped, opens
 * adkar_lyawm_walayla with the asset file name and title that belong to that row. onCreate builds
 * main_items in a fixed order and hands it to MyAdapter, with this activity as the click listener,
 * then loads a banner ad into the layout's adView. MyAdapter reports taps back through onNoteClick
 * with the row position, so the position checks there must follow the order of the list built in
 * onCreate. The options menu offers a back item that finishes the activity.
 */
package com.drabevik.rafi9o__almoslim;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class adkar extends AppCompatActivity implements  MyAdapter.OnNoteListener {

    private static final String TAG = "adkar";
    private AdView mAdView;
    private RecyclerView recyclerView;
    private MyAdapter myAdapter;
    /**
     * Holds the three category rows shown by MyAdapter; its index order is the position order that
     * onNoteClick relies on.
     */
    public ArrayList<main_item> main_items;

    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adkar);
        getSupportActionBar().setTitle(R.string.adkar);
        recyclerView=findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        // A span count of 1 makes the grid a single column, so it behaves as a plain vertical
        // list.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,1);
        recyclerView.setLayoutManager(gridLayoutManager);
        main_items=new ArrayList<>();


        // Order matters: entries 0, 1 and 2 here are the positions onNoteClick maps to the
        // morning, evening and after-prayer JSON files, so adding or reordering rows needs the
        // same change there.
        main_items.add(new main_item(R.drawable.morning,"أذكار الصباح"));
        main_items.add(new main_item(R.drawable.afternon,"أذكار المساء"));
        main_items.add(new main_item(R.drawable.doaa,"أذكار ما بعد الصلاة"));

        // Passing this activity as the OnNoteListener is what routes row taps back to onNoteClick.
        myAdapter=new MyAdapter(main_items,adkar.this);
        recyclerView.setAdapter(myAdapter);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.bannerAds));
        // The request is loaded into the banner declared in the layout.
        mAdView.loadAd(adRequest);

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

    @Override
    public void onNoteClick(int position) {
        Log.d(TAG, "onNoteClick: clicked");
        Intent intent=new Intent(adkar.this,adkar_lyawm_walayla.class);
        // A position other than 0, 1 or 2 adds no extras, so the started activity would receive no
        // file name.
        if (position==0){
                intent.putExtra("adkar_json","adkar_sabah.json");
                intent.putExtra("title_bar","أذكار الصباح");
        }
        if (position==1){
                intent.putExtra("adkar_json","adkar_lmasaa.json");
                intent.putExtra("title_bar","أذكار المساء");
        }
        if (position==2){
                intent.putExtra("adkar_json","adkar_ba3d_salah.json");
                intent.putExtra("title_bar","أذكار بعد الصلاة");
        }
        startActivity(intent);
    }




}
