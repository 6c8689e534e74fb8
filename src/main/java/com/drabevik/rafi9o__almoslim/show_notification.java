/*
 * Shows the "doaa" text from the launching intent, cancels notification 1, and loads a banner plus
 * an interstitial that appears once loaded. bu_home opens MainActivity and closes this screen,
 * while bu_share hands the same text to share_doaa, which opens the share chooser.
 */
package com.drabevik.rafi9o__almoslim;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class show_notification extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_notification);
        getSupportActionBar().setTitle(R.string.doaa);

        TextView textView = findViewById(R.id.show_doaa);

        Intent i = getIntent();
        // Without the extra, the TextView keeps its layout text.
        if (i.hasExtra("doaa")){
            String text = i.getExtras().getString("doaa");
            textView.setText(text);
        }

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Opening the screen dismisses the notification with id 1, the same id share_doaa clears.
        manager.cancel(1);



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



        MobileAds.initialize(this, getString(R.string.admob_app_id));

        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitialAds));
        interstitial.loadAd(adRequest2);
        // The interstitial shows as soon as it loads, with no user action.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

        });
    }

    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


    public void bu_home(View view) {
        // A new MainActivity is started rather than returning to a previous one, and this screen
        // finishes so Back will not come here.
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }

    public void bu_share(View view) {
        Intent i = new Intent(this, share_doaa.class);
        // The text is taken from this screen's own intent again, not from the TextView.
        String s = getIntent().getStringExtra("doaa");
        i.putExtra("doaa", s);

        startActivity(i);


    }

    /**
     * Set in onCreate and read by displayInterstitial.
     */
    private InterstitialAd interstitial;
    private AdView mAdView;
}
