/*
 * Shows a support screen whose rate handler opens the app's store listing through a market: URI.
 * The intent starts only when an installed app resolves it, so on a device without a store app the
 * tap does nothing.
 */
package com.drabevik.rafi9o__almoslim;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Invites the user to support the app by rating it on its store page.
 */
public class support_me extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_me);
        getSupportActionBar().setTitle(R.string.support_me);
    }

    /**
     * Click handler that takes the tapped view; ListsTest reaches it through the bu_rate button.
     */
    public void rate(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.drabevik.rafi9o__almoslim"));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
