/*
 * Registers, when the app process starts, the notification channel named by CHANNEL_ID, which
 * notifications posted on Android 8.0 and later must name.
 */
package com.drabevik.rafi9o__almoslim;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

public class App extends Application {
    public static final String CHANNEL_ID = "Notification_ServiceChannel";
    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannel();
    }


    private void createNotificationChannel() {
        // Channels exist only from API 26 (O), so older devices skip this; creating a channel
        // whose id already exists leaves it in place, so running this on every start is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel Channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Notification Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(Channel);
        }
    }
}
