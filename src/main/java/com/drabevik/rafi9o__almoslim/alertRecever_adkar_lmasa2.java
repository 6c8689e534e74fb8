/*
 * Posts a fixed evening-remembrance reminder with no database lookup. Tapping it opens
 * adkar_lyawm_walayla on adkar_lmasaa.json with a reminder title, and its action opens
 * MainActivity. Like the other receivers it notifies under id 1, which that activity cancels when
 * it opens.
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

public class alertRecever_adkar_lmasa2 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // open activity :
        Intent detail_notification_intent=new Intent(context, adkar_lyawm_walayla.class);
        // These two extras are exactly what adkar_lyawm_walayla reads: the asset file name and the
        // action bar title.
        detail_notification_intent.putExtra("adkar_json","adkar_lmasaa.json");
        detail_notification_intent.putExtra("title_bar","تذكير قراءة أذكار المساء");

        // Request code 33 matches the morning receiver's content intent for the same activity, and
        // FLAG_UPDATE_CURRENT replaces the extras, so a tap opens whichever file the latest
        // reminder set.
        PendingIntent content_click=PendingIntent.getActivity(context,33,detail_notification_intent,PendingIntent.FLAG_UPDATE_CURRENT);
        // for open app
        Intent open_intent=new Intent(context,MainActivity.class);
        PendingIntent open_button=PendingIntent.getActivity(context,1,open_intent,0);

        // Set large icon:
        Bitmap bigImg= BitmapFactory.decodeResource(context.getResources(),R.drawable.doaa);
        // build notification :
        Notification notification =new NotificationCompat.Builder(context, App.CHANNEL_ID)
                .setContentTitle("أذكار المساء")
                .setContentText("تذكير قراءة أذكار المساء")
                .setLargeIcon(bigImg)
                .setSmallIcon(R.drawable.afternon)
                .setContentIntent(content_click)
                .addAction(R.drawable.ic_open,"فتح التطبيق",open_button)
                .build();

        NotificationManager notificationManager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1,notification);
    }
}
