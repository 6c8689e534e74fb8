/*
 * Test helper that registers a fake ResolveInfo with the Robolectric package manager shadow, so
 * that the given intent resolves to another app's activity. Tests call it just before a tap that
 * shares or opens the store.
 */
package com.drabevik.rafi9o__almoslim;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

/** Makes an app that takes the intent appear installed, so resolveActivity finds one. */
final class InstalledApp {
    private InstalledApp() {
    }

    static void taking(Intent intent) {
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "other.app";
        target.activityInfo.name = "Target";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, target);
    }
}
