/*
 * Posts a fixed morning-remembrance reminder with no database lookup. Tapping it opens
 * adkar_lyawm_walayla on adkar_sabah.json with a reminder title, and its action opens
 * MainActivity. It notifies under id 1, replacing any other reminder from these receivers, and
 * that activity cancels the id when it opens.
 */
package com.drabevik.rafi9o__almoslim;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

public class alertRecever_adkar_sabah extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // open activity :
        Intent detail_notification_intent=new Intent(context, adkar_lyawm_walayla.class);
        // The asset name and title are the two extras adkar_lyawm_walayla reads to fill and label
        // its list.
        detail_notification_intent.putExtra("adkar_json","adkar_sabah.json");
        detail_notification_intent.putExtra("title_bar","تذكير قراءة أذكار الصباح");

        // Same request code and target as the evening reminder, so FLAG_UPDATE_CURRENT makes the
        // shared PendingIntent carry this file name until the next reminder replaces it.
        PendingIntent content_click=PendingIntent.getActivity(context,33,detail_notification_intent,PendingIntent.FLAG_UPDATE_CURRENT);


        // for open app
        Intent open_intent=new Intent(context,MainActivity.class);
        // Request code 2 keeps this open-app PendingIntent apart from the ones using codes 0 and
        // 1.
        PendingIntent open_button=PendingIntent.getActivity(context,2,open_intent,0);

        // Set large icon:
        Bitmap bigImg= BitmapFactory.decodeResource(context.getResources(),R.drawable.doaa);

        // build notification :
        Notification notification =new NotificationCompat.Builder(context, App.CHANNEL_ID)
                .setContentTitle("أذكار الصباح")
                .setContentText("تذكير قراءة أذكار الصباح")
                .setLargeIcon(bigImg)
                .setSmallIcon(R.drawable.morning)
                .setContentIntent(content_click)
                .addAction(R.drawable.ic_open,"فتح التطبيق",open_button)

                .build();

        NotificationManager notificationManager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1,notification);
    }
}
