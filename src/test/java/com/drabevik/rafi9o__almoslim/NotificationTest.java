/*
 * Tests the SettingsActivity switches, each of which stores a "1" or "0" flag through DB_setting
 * and schedules or cancels alarms. The alarms are identified by the receiver class their
 * PendingIntent targets. Other tests call each receiver directly and follow notification 1's
 * content intent into the screen it opens.
 */
package com.drabevik.rafi9o__almoslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Jobs 20, 24, 25 and 26: the settings switches, their alarms and the notifications. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * JUnit makes a new instance for each test, so this field is read inside that test's own
     * Robolectric environment.
     */
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Collects the target class name of each scheduled alarm's PendingIntent; as a set, two alarms
     * aimed at the same receiver count once.
     */
    private Set<String> scheduledReceivers() {
        Set<String> names = new HashSet<>();
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            names.add(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void switchesStoreTheFlagAndScheduleOrCancelTheReceivers() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        ((Switch) settings.findViewById(R.id.switch_doaa)).setChecked(true);
        assertEquals("1", new DB_setting(app).get_enable_doaa());
        // Turning on the dua switch schedules exactly the dua and aya receivers.
        assertEquals(Set.of(alertRcever.class.getName(), alertRcever_aya.class.getName()), scheduledReceivers());

        ((Switch) settings.findViewById(R.id.switch_adkar)).setChecked(true);
        assertEquals("1", new DB_setting(app).get_enable_adkar());
        // The adkar switch adds its two receivers, giving four distinct names.
        assertEquals(4, scheduledReceivers().size());

        ((Switch) settings.findViewById(R.id.switch_doaa)).setChecked(false);
        assertEquals("0", new DB_setting(app).get_enable_doaa());
        // Turning the dua switch off cancels only its two alarms; the morning and evening adkar
        // pair stays.
        assertEquals(Set.of(alertRecever_adkar_sabah.class.getName(), alertRecever_adkar_lmasa2.class.getName()), scheduledReceivers());

        // A fresh SettingsActivity reads the stored flags, so the adkar switch comes back checked.
        SettingsActivity again = Robolectric.setupActivity(SettingsActivity.class);
        assertTrue(((Switch) again.findViewById(R.id.switch_adkar)).isChecked());
    }

    /**
     * Calls onReceive with an empty intent, reads notification id 1, and returns the intent inside
     * its content PendingIntent, which is what a tap on the notification would start.
     */
    private Intent fire(android.content.BroadcastReceiver receiver) {
        receiver.onReceive(app, new Intent());
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void theDuaNotificationOpensTheDua() {
        Intent open = fire(new alertRcever());
        String doaa = open.getStringExtra("doaa");
        // The dua carried by the notification must be one of the database's duas.
        assertTrue(new Database(app).get_All_Doaa().contains(doaa));
        show_notification screen = Robolectric.buildActivity(show_notification.class, open).setup().get();
        assertEquals(doaa, ((TextView) screen.findViewById(R.id.show_doaa)).getText().toString());
        // Opening show_notification must have cancelled notification 1.
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1));
    }

    @Test
    public void theAyaNotificationOpensTheAyaAndItsTafsir() {
        Intent open = fire(new alertRcever_aya());
        assertEquals(show_notification_aya.class.getName(), open.getComponent().getClassName());
        show_notification_aya screen = Robolectric.buildActivity(show_notification_aya.class, open).setup().get();
        String shown = ((TextView) screen.findViewById(R.id.show_doaa)).getText().toString();
        assertTrue(shown.startsWith(open.getStringExtra("aya")));
        // The shown text must include the sa3di commentary passed through the intent.
        assertTrue(shown.contains(open.getStringExtra("sa3di")));
        // bu_share never uses its view argument, so null is passed.
        screen.bu_share(null);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(open.getStringExtra("aya"), share.getStringExtra("aya"));
    }

    @Test
    public void theMorningReminderOpensTheMorningAdkar() {
        Intent open = fire(new alertRecever_adkar_sabah());
        assertEquals("adkar_sabah.json", open.getStringExtra("adkar_json"));
        adkar_lyawm_walayla screen = Robolectric.buildActivity(adkar_lyawm_walayla.class, open).setup().get();
        // A non-empty arrayList shows the morning adkar file was loaded from the extra.
        assertTrue(screen.arrayList.size() > 0);
    }
}
