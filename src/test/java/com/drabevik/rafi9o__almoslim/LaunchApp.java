/*
 * Each screen is launched with the intent the previous one started, so the chain runs as it would
 * on a device. Nothing is asserted: the test only prints visible texts and the home tile titles to
 * standard output.
 */
package com.drabevik.rafi9o__almoslim;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app in Robolectric, its host, as the launcher would: the tutorial, next through its
 * pages, the splash, then home; prints the texts each screen shows and the 20 home tiles.
 * Run: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        Activity help = Robolectric.setupActivity(help_Suplash.class);
        // Prints each tutorial page before clicking button_next; the third click makes
        // help_Suplash start the next activity, which is read just below.
        for (int page = 0; page < 3; page++) {
            print("help_Suplash, page " + (page + 1), help);
            help.findViewById(R.id.button_next).performClick();
        }
        Intent splash = shadowOf(help).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Splash_Screen.class, splash).setup().get();
        print("Splash_Screen", screen);
        // Runs whatever the splash posted on the main looper within two seconds; the next started
        // intent is read only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent home = shadowOf(screen).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        System.out.println("== MainActivity: " + main.getSupportActionBar().getTitle() + ", its tiles:");
        // Reads the main_items field directly, so it must stay visible to this package.
        for (int i = 0; i < main.main_items.size(); i++) {
            System.out.println("   " + i + ": " + main.main_items.get(i).getTitle());
        }
    }

    private static void print(String title, Activity activity) {
        System.out.println("== " + title);
        collect(activity.getWindow().getDecorView());
    }

    private static void collect(View view) {
        // An INVISIBLE or GONE view is skipped along with all its children, so only what a user
        // would see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out; a view that is both a TextView and a ViewGroup is printed
        // and then its children are visited.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
