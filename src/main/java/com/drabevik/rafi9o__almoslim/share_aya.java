/*
 * Takes the verse text from the launching intent and adds a fixed Arabic attribution line and the
 * app's store address. It offers the result through the system share chooser, but only if some app
 * accepts plain text. Either way it then cancels notification 1 and finishes, so the screen never
 * stays open.
 */
package com.drabevik.rafi9o__almoslim;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * As share_doaa, for the "aya" extra: hands it to the share chooser, clears notification 1 and
 * closes.
 */
public class share_aya extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_doaa);
        Intent i = getIntent();
        // Without an "aya" extra no share is tried, but the notification is still cleared and the
        // activity still closes.
        if (i.hasExtra("aya")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, i.getStringExtra("aya") + "\n" + "المصدر هو تطبيق: رفيق المسلم إضغط الرابط للتحميل" + "https://play.google.com/store/apps/details?id=com.drabevik.rafi9o__almoslim");
            // resolveActivity returns null when no installed app handles ACTION_SEND with
            // text/plain; skipping startActivity then keeps it from throwing
            // ActivityNotFoundException.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, "مشاركة الاَية"));
            }
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Id 1 is the same notification id that show_notification_aya cancels and that
        // NotificationTest reads back.
        notificationManager.cancel(1);
        finish();
    }
}
