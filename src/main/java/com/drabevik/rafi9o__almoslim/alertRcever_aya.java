/*
 * Posts a daily-verse notification built from one random row of Database.get_tafsir_info. All
 * eight fields of that row are copied into extras for show_notification_aya, which opens on tap.
 * The share action passes only the verse text to share_aya, and another action opens MainActivity.
 * The notification uses id 1, shared with the other reminders here, so a newer one replaces it.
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

public class alertRcever_aya extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // get aya from database and Randomly :
        Database database=new Database(context);

        ArrayList<index_tafsir_quran> arrayList=database.get_tafsir_info();
        // One index is drawn once and reused for every getter, so all fields come from the same
        // row; an empty list makes nextInt throw before anything is posted.
        int RandomInt=new Random().nextInt(arrayList.size());
        String aya = arrayList.get(RandomInt).getAya().toString();
        String ma3ny_aya = arrayList.get(RandomInt).getMa3ny_aya().toString();
        String tafsir_moysar = arrayList.get(RandomInt).getTafsir_moysar().toString();
        String tafsir_saadi = arrayList.get(RandomInt).getTafsir_saadi().toString();
        String tafsir_baghawi = arrayList.get(RandomInt).getTafsir_baghawi().toString();
        String e3rab_quran = arrayList.get(RandomInt).getE3rab_quran().toString();
        String sura = arrayList.get(RandomInt).getSura().toString();
        String aya_num = arrayList.get(RandomInt).getAya_num().toString();

        // open activity :
        Intent detail_notification_intent=new Intent(context,show_notification_aya.class);
        // The extra keys differ from the getter names (for example "ma3na", "sora" and "i3rab"),
        // and show_notification_aya has to read these exact keys.
        detail_notification_intent.putExtra("aya",aya);
        detail_notification_intent.putExtra("ma3na",ma3ny_aya);
        detail_notification_intent.putExtra("tafsir_moysare",tafsir_moysar);
        detail_notification_intent.putExtra("sa3di",tafsir_saadi);
        detail_notification_intent.putExtra("baghawi",tafsir_baghawi);
        detail_notification_intent.putExtra("i3rab",e3rab_quran);
        detail_notification_intent.putExtra("sora",sura);
        detail_notification_intent.putExtra("aya_num",aya_num);

        // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent, so the tap opens
        // the verse chosen in this run.
        PendingIntent content_click=PendingIntent.getActivity(context,33,detail_notification_intent,PendingIntent.FLAG_UPDATE_CURRENT);

        // share activity
        Intent share_intent=new Intent(context,share_aya.class);
        share_intent.putExtra("aya",aya);
        PendingIntent share_button=PendingIntent.getActivity(context,22,share_intent,PendingIntent.FLAG_UPDATE_CURRENT);

        // for open app
        Intent open_intent=new Intent(context,MainActivity.class);
        // Request code 1 is also used by alertRecever_adkar_lmasa2 for the same MainActivity
        // intent; with flags 0 an existing match is reused as it is.
        PendingIntent open_button=PendingIntent.getActivity(context,1,open_intent,0);

        // Set large icon:
        Bitmap bigImg= BitmapFactory.decodeResource(context.getResources(),R.drawable.adkar);

        // build notification :
        Notification notification =new NotificationCompat.Builder(context, App.CHANNEL_ID)
                .setContentTitle("اَية اليوم")
                .setContentText(aya)
                .setLargeIcon(bigImg)
                .setSmallIcon(R.drawable.quran)
                .setContentIntent(content_click)
                .addAction(R.drawable.share,"مشاركة الاَية",share_button)
                .addAction(R.drawable.ic_open,"فتح التطبيق",open_button)

                .build();

        NotificationManager notificationManager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Id 1 makes this replace any supplication or remembrance reminder still shown.
        notificationManager.notify(1,notification);
    }
}
