/*
 * Robolectric tests for the adkar categories, the expandable name and fasting rows, the duas list
 * with copy, the dream dialog, the tasbih counter, and the about and support screens. Each test
 * builds its own activities and drives them through clicks on real views. RecyclerView screens are
 * laid out by hand first, so their view holders exist.
 */
package com.drabevik.rafi9o__almoslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 8, 10, 13, 14, 15, 16, 21 and 22: the lists and the small screens. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * A RecyclerView creates view holders only after layout. Measuring and laying it out at a
     * fixed 1080x1920 size makes findViewHolderForAdapterPosition return holders for visible
     * positions instead of null.
     */
    private static RecyclerView laidOut(Activity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler;
    }

    @Test
    public void eachAdkarCategoryListsItsAdkarWithTheirRepeats() {
        adkar categories = Robolectric.setupActivity(adkar.class);
        // Expected asset per category position 0 to 2; each click must start adkar_lyawm_walayla
        // with that file in the adkar_json extra.
        String[] files = {"adkar_sabah.json", "adkar_lmasaa.json", "adkar_ba3d_salah.json"};
        for (int i = 0; i < files.length; i++) {
            laidOut(categories).findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent open = shadowOf(categories).getNextStartedActivity();
            assertEquals(files[i], open.getStringExtra("adkar_json"));
            adkar_lyawm_walayla list = Robolectric.buildActivity(adkar_lyawm_walayla.class, open).setup().get();
            ListView listView = list.findViewById(R.id.listView);
            View row = listView.getAdapter().getView(1, null, listView);
            // matches must cover the whole text, so the replay label has to be followed only by
            // digits, for example the label then 3; any other trailing text fails.
            assertTrue(((TextView) row.findViewById(R.id.replay)).getText().toString().matches("مرات التكرار:\\d+"));
        }
    }

    /**
     * Shared by the names-of-Allah and fasting screens. Row 1 starts collapsed, one click on
     * linearlayout shows expandable_layout with non-empty text, and a second click hides it again.
     */
    private static void tapTwice(Activity screen, int textId) {
        RecyclerView recycler = laidOut(screen);
        View row = recycler.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.expandable_layout).getVisibility());
        row.findViewById(R.id.linearlayout).performClick();
        // Lays out again after each click so the adapter's rebind is applied, then fetches the
        // holder anew, because the rebind can place position 1 in a different view.
        row = laidOut(screen).findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.expandable_layout).getVisibility());
        assertTrue(((TextView) row.findViewById(textId)).getText().length() > 0);
        row.findViewById(R.id.linearlayout).performClick();
        row = laidOut(screen).findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.expandable_layout).getVisibility());
    }

    @Test
    public void aNameOfAllahOpensAndShutsItsMeaning() {
        tapTwice(Robolectric.setupActivity(asma_llah.class), R.id.desc);
    }

    @Test
    public void aFastingDayOpensAndShutsItsMerit() {
        tapTwice(Robolectric.setupActivity(sawm.class), R.id.fadl_siam);
    }

    @Test
    public void theDuasAreListedAndCopied() {
        doaa duas = Robolectric.setupActivity(doaa.class);
        ListView list = duas.findViewById(R.id.listView);
        // The expected count comes from the same Database call, so the test holds for any number
        // of duas.
        assertEquals(new Database(duas).get_All_Doaa().size(), list.getAdapter().getCount());
        // Row 2's copy button must put that dua's text on the clipboard.
        View row = list.getAdapter().getView(2, null, list);
        row.findViewById(R.id.copy).performClick();
        String copied = ((ClipboardManager) duas.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
        assertTrue(copied.startsWith("يا مقلب القلوب"));
    }

    @Test
    public void aDreamTitleOpensItsStory() {
        tafsir_lahlam dreams = Robolectric.setupActivity(tafsir_lahlam.class);
        ListView list = dreams.findViewById(R.id.listView);
        // performItemClick calls the OnItemClickListener with position 1; a null view is fine
        // because tafsir_lahlam's listener uses only the position.
        list.performItemClick(null, 1, 1);
        AlertDialog story = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) story.findViewById(android.R.id.message)).getText().toString().startsWith("المطر في المنام"));
    }

    @Test
    public void theTasbihCountsAndResets() {
        sabha_elictronya tasbih = Robolectric.setupActivity(sabha_elictronya.class);
        // Three taps must show "3", and reset must set the text back to "0".
        for (int i = 0; i < 3; i++) {
            tasbih.findViewById(R.id.bu_tasbih).performClick();
        }
        TextView count = tasbih.findViewById(R.id.count);
        assertEquals("3", count.getText().toString());
        tasbih.findViewById(R.id.bu_reset).performClick();
        assertEquals("0", count.getText().toString());
    }

    @Test
    public void aboutShowsTheVersionAndSupportOpensTheStore() {
        about about = Robolectric.setupActivity(about.class);
        // The about text must contain this exact version string.
        assertTrue(((TextView) about.findViewById(R.id.about_text)).getText().toString().contains("3.0.7"));

        support_me support = Robolectric.setupActivity(support_me.class);
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.drabevik.rafi9o__almoslim"));
        // Registers the market intent before the tap so rate's resolveActivity check passes; the
        // started intent must carry the same URI.
        InstalledApp.taking(store);
        support.findViewById(R.id.bu_rate).performClick();
        assertEquals(store.getData(), shadowOf(support).getNextStartedActivity().getData());
    }
}
