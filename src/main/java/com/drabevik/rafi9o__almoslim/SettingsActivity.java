/*
 * Reads both stored flags into the switches, then writes every change back to DB_setting and
 * schedules or cancels the matching daily alarms through alarm. Each switch owns two alarms with
 * their own receiver classes and request codes, so the two switches never affect each other's
 * reminders.
 */
package com.drabevik.rafi9o__almoslim;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

/**
 * Two switches, stored in DB_setting as "1" on and "0" off. Duas set the daily dua and
 * aya-of-the-day alarms; adkar sets the morning and evening reminders. Off cancels them.
 */
public class SettingsActivity extends AppCompatActivity {
    DB_setting db_setting = new DB_setting(this);
    Switch switch_doaa, switch_adkar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        getSupportActionBar().setTitle(R.string.settings);
        switch_doaa = findViewById(R.id.switch_doaa);
        switch_adkar = findViewById(R.id.switch_adkar);
        switch_doaa.setChecked(db_setting.get_enable_doaa().equals("1"));
        // The checked states are set before the listeners are attached, so loading the stored
        // values neither rewrites the database nor reschedules alarms.
        switch_adkar.setChecked(db_setting.get_enable_adkar().equals("1"));

        switch_doaa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                db_setting.update_setting_doaa(isChecked ? "1" : "0");
                // Request codes 10 and 11 with hours 12 and 18 make the dua alarm fire at noon and
                // the aya alarm at 18:00.
                alarm(alertRcever.class, 10, 12, isChecked);
                alarm(alertRcever_aya.class, 11, 18, isChecked);
            }
        });
        switch_adkar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                db_setting.update_setting_adkar(isChecked ? "1" : "0");
                alarm(alertRecever_adkar_sabah.class, 12, 6, isChecked);
                alarm(alertRecever_adkar_lmasa2.class, 13, 17, isChecked);
            }
        });
    }

    /**
     * Sets a daily alarm at the given hour that fires the receiver, or cancels it.
     */
    void alarm(Class receiver, int code, int hour, boolean on) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The request code and receiver class identify the PendingIntent, so a later call with the
        // same pair cancels or replaces the alarm set earlier.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, code, new Intent(this, receiver), 0);
        if (!on) {
            alarmManager.cancel(pendingIntent);
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // If the hour has already passed today, the first run moves to tomorrow. Turning duas on
        // at 14:30 gives tomorrow 12:00 for the dua but today 18:00 for the aya.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
