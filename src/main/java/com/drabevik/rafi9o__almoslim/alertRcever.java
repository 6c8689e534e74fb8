/*
 * Posts a notification showing one randomly chosen supplication from Database.get_All_Doaa each
 * time the broadcast arrives. Tapping the notification opens show_notification with the text, the
 * share action opens share_doaa with the same text, and a second action opens MainActivity. It
 * posts under id 1, so it replaces any other notification from these receivers and is cleared when
 * adkar_lyawm_walayla opens.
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

import java.util.ArrayList;
import java.util.Random;

public class alertRcever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {


        // get doaa from database and Randomly :
        Database database=new Database(context);
        ArrayList arrayList=database.get_All_Doaa();

        // nextInt(size) picks an index from 0 to size-1. With an empty list nextInt throws
        // IllegalArgumentException, so no notification is posted.
        String doaa = arrayList.get(new Random().nextInt(arrayList.size())).toString();

        // open activity :
        Intent detail_intent=new Intent(context,show_notification.class);
        detail_intent.putExtra("doaa",doaa);
        // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the new extras, so a
        // tap delivers this run's text rather than an earlier one.
        PendingIntent content_click=PendingIntent.getActivity(context,33,detail_intent,PendingIntent.FLAG_UPDATE_CURRENT);

        // share activity  :
        Intent share_intent=new Intent(context,share_doaa.class);
        share_intent.putExtra("doaa",doaa);
        PendingIntent share_button=PendingIntent.getActivity(context,22,share_intent,PendingIntent.FLAG_UPDATE_CURRENT);

        // for open app
        Intent open_intent=new Intent(context,MainActivity.class);
        // Request code 0 with flags 0 reuses any existing PendingIntent for the same MainActivity
        // intent unchanged.
        PendingIntent open_button=PendingIntent.getActivity(context,0,open_intent,0);

        // Set large icon:
        Bitmap bigImg= BitmapFactory.decodeResource(context.getResources(),R.drawable.doaa_notify);



        // build notification :
        Notification notification =new NotificationCompat.Builder(context, App.CHANNEL_ID)
                .setContentTitle("الدعاء")
                .setContentText(doaa)
                .setLargeIcon(bigImg)
                .setSmallIcon(R.drawable.doaa)
                .setContentIntent(content_click)
                .addAction(R.drawable.share,"مشاركة الدعاء",share_button)
                .addAction(R.drawable.ic_open,"فتح التطبيق",open_button)

                .build();

        NotificationManager notificationManager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Using id 1 replaces the previous notification under that id rather than adding a second
        // one.
        notificationManager.notify(1,notification);

    }

}
