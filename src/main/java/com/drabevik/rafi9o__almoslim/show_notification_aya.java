/*
 * Builds one text block from the launching intent's extras: the verse first, then sura name and
 * verse number, then a tafsir section that quran_search.tafsir_text formats from five commentary
 * extras. Opening the screen cancels notification 1. The two click handlers either return to
 * MainActivity or pass the verse on to share_aya.
 */
package com.drabevik.rafi9o__almoslim;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened from the aya-of-the-day notification: shows the verse with its sura, number, meaning,
 * i'rab and tafsirs, and clears notification 1.
 */
public class show_notification_aya extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_notification);
        getSupportActionBar().setTitle(R.string.aya_today);
        Intent i = getIntent();
        TextView textView = findViewById(R.id.show_doaa);
        // A missing aya, sora or aya_num extra shows up as the text "null", because string
        // concatenation prints a null reference that way.
        textView.setText(i.getStringExtra("aya") + "\n" + i.getStringExtra("sora") + " : " + i.getStringExtra("aya_num")
                + "\n\n" + quran_search.tafsir_text(this, i.getStringExtra("ma3na"), i.getStringExtra("i3rab"),
                i.getStringExtra("tafsir_moysare"), i.getStringExtra("sa3di"), i.getStringExtra("baghawi")));
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.cancel(1);
    }

    public void bu_home(View view) {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing here means pressing back from MainActivity does not return to this
        // notification screen.
        finish();
    }

    public void bu_share(View view) {
        Intent i = new Intent(this, share_aya.class);
        // Only the bare verse is forwarded; share_aya adds its own attribution, and the sura,
        // number and tafsir are not shared.
        i.putExtra("aya", getIntent().getStringExtra("aya"));
        startActivity(i);
    }
}
