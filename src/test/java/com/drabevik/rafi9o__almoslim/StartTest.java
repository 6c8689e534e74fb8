/*
 * Walks the first-run path and the home screen under Robolectric: three Next taps through the
 * tutorial start the splash, the splash's delayed work opens MainActivity, and the home grid and
 * drawer launch other screens. Started intents are only recorded on each activity's shadow, so
 * every next activity is built by hand from the captured intent. The rate-prompt tests launch
 * MainActivity twice to show that a choice made in the prompt outlives the activity.
 */
package com.drabevik.rafi9o__almoslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Jobs 0 and 1: the tutorial, the splash and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void nextThroughTheTutorialEndsAtHome() {
        help_Suplash help = Robolectric.setupActivity(help_Suplash.class);
        TextView explaine = help.findViewById(R.id.explaine);
        String first = explaine.getText().toString();
        help.findViewById(R.id.button_next).performClick();
        // The first Next changes the explanation; the third starts the splash and finishes the
        // tutorial.
        assertTrue(!first.equals(explaine.getText().toString()));
        help.findViewById(R.id.button_next).performClick();
        help.findViewById(R.id.button_next).performClick();
        Intent splash = shadowOf(help).getNextStartedActivity();
        assertEquals(Splash_Screen.class.getName(), splash.getComponent().getClassName());
        assertTrue(help.isFinishing());

        Splash_Screen screen = Robolectric.buildActivity(Splash_Screen.class, splash).setup().get();
        // Advancing the main looper two seconds runs the splash's pending delayed work, which
        // starts the home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        RecyclerView recycler = main.findViewById(R.id.recycler);
        assertEquals(20, recycler.getAdapter().getItemCount());
    }

    @Test
    public void aTileAndADrawerItemOpenTheirScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView recycler = main.findViewById(R.id.recycler);
        // A RecyclerView binds holders only after measure and layout; without them
        // findViewHolderForAdapterPosition would return null for position 16.
        recycler.measure(1080, 1920);
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(16).itemView.performClick();
        assertEquals(quiz.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        NavigationView nav = main.findViewById(R.id.nav_view);
        MenuItem item = nav.getMenu().findItem(R.id.nav_fatawy);
        // The listener is called directly with the menu item, so the drawer never has to be
        // opened.
        main.onNavigationItemSelected(item);
        assertEquals(fatawy.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRatePromptShowsAtLaunchUntilPostponed() {
        Robolectric.setupActivity(MainActivity.class);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.buRemamberMe).performClick();
        assertFalse(prompt.isShowing());
        // Clearing the shadow's record makes a null below mean the second launch showed no dialog,
        // not that none was ever recorded.
        ShadowDialog.reset();
        Robolectric.setupActivity(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noThanksAlsoStopsTheRatePrompt() {
        Robolectric.setupActivity(MainActivity.class);
        // No thanks has the same lasting effect as remind me: the next launch shows no prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.bu_dont).performClick();
        ShadowDialog.reset();
        Robolectric.setupActivity(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
