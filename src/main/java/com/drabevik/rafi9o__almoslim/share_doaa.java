/*
 * Turns a "doaa" text extra into a plain-text share chooser, with a source line and store link
 * appended, then cancels notification 1 and closes at once, so this screen only passes the text
 * on.
 */
package com.drabevik.rafi9o__almoslim;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class share_doaa extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_doaa);

            Intent i = getIntent();
            if (i.hasExtra("doaa")){
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, i.getExtras().getString("doaa") +"\n" + "المصدر هو تطبيق: رفيق المسلم إضغط الرابط للتحميل" + "https://play.google.com/store/apps/details?id=com.drabevik.rafi9o__almoslim");
                // The chooser is started only when some installed app can take ACTION_SEND text;
                // otherwise nothing is shown.
                if (intent.resolveActivity(getPackageManager()) != null){
                    startActivity(Intent.createChooser(intent, "مشاركة الدعاء"));
                }
            }

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(1);
        finish();
    }
}
