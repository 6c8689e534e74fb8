/*
 * Robolectric tests for the page lists (wudu, salah, sira, hisn, miracles, prophets' stories) and
 * the show_containt reader they open. They check which page each row opens, that search hits keep
 * their own file, copy and share of page text, the text zoom limits, and adding, reopening and
 * deleting a favourite. tap is shared with HadithFatwaTest.
 */
package com.drabevik.rafi9o__almoslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

/** Jobs 6, 7, 9, 11, 12, 17, 19 and 23: the lists of pages, the page reader and favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextToastShadow.class)
public class PageReaderTest {

    /**
     * Renders the row at position from the list's adapter, clicks its textId view, and returns the
     * intent the activity started, or null if the click started nothing.
     */
    static Intent tap(Activity list, int listId, int position, int textId) {
        ListView listView = list.findViewById(listId);
        listView.getAdapter().getView(position, null, listView).findViewById(textId).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * Opening and closing the asset first makes the test fail with IOException when data_file
     * names a missing asset, before show_containt ever loads it.
     */
    private static show_containt open(Intent page) throws IOException {
        RuntimeEnvironment.getApplication().getAssets().open(page.getStringExtra("data_file")).close();
        return Robolectric.buildActivity(show_containt.class, page).setup().get();
    }

    private static String loaded(show_containt page) {
        // Returns the base URL of the WebView's last loadDataWithBaseURL call, which carries the
        // page's asset path.
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().baseUrl;
    }

    @Test
    public void eachListOpensItsOwnPage() throws IOException {
        Intent wudu = tap(Robolectric.setupActivity(lwodo.class), R.id.listView, 3, R.id.adkar);
        // Wudu row 3 must load page134.
        assertEquals("file:///android_asset/html/page134.html", loaded(open(wudu)));
        Intent salah = tap(Robolectric.setupActivity(salah.class), R.id.listView, 0, R.id.adkar);
        // Salah row 0 maps to page138. sira_nabawya reuses salah with first_page 142, so its row 1
        // gives page143 (142 + 1), and it carries its own title_bar.
        assertEquals("html/page138.html", salah.getStringExtra("data_file"));
        open(salah);
        Intent sira = tap(Robolectric.setupActivity(sira_nabawya.class), R.id.listView, 1, R.id.adkar);
        assertEquals("html/page143.html", sira.getStringExtra("data_file"));
        assertEquals("السيرة النبوية", sira.getStringExtra("title_bar"));
        open(sira);
        // These three lists only need the tapped row's page asset to exist.
        open(tap(Robolectric.setupActivity(hisn_lmoslim.class), R.id.list_index, 2, R.id.adkar));
        open(tap(Robolectric.setupActivity(mo3jizat.class), R.id.list_index, 2, R.id.adkar));
        open(tap(Robolectric.setupActivity(hystory_anbiyaa.class), R.id.list_index, 2, R.id.name_nabi));
    }

    @Test
    public void aSearchHitKeepsItsOwnPage() {
        hystory_anbiyaa stories = Robolectric.setupActivity(hystory_anbiyaa.class);
        // After filtering, row 0 must open the hit's own file, alanbiyaa/3, not the file of row 0
        // in the unfiltered list.
        stories.onQueryTextChange("إبراهيم");
        assertEquals("alanbiyaa/3/index.html", tap(stories, R.id.list_index, 0, R.id.name_nabi).getStringExtra("data_file"));
        hisn_lmoslim hisn = Robolectric.setupActivity(hisn_lmoslim.class);
        hisn.onQueryTextChange("الخروج");
        assertEquals("html/page2.html", tap(hisn, R.id.list_index, 0, R.id.adkar).getStringExtra("data_file"));
    }

    @Test
    public void copyAndShareSendThePageText() throws IOException {
        // Copy must store the page text with no HTML tags such as <p>; share must send the same
        // text through the chooser.
        show_containt page = open(tap(Robolectric.setupActivity(mo3jizat.class), R.id.list_index, 1, R.id.adkar));
        page.findViewById(R.id.copy).performClick();
        String copied = ((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
        assertTrue(copied.startsWith("عصا موسى"));
        assertTrue(!copied.contains("<p>"));

        InstalledApp.taking(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        page.findViewById(R.id.share).performClick();
        Intent shared = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("ألقى موسى عليه السلام عصاه"));
    }

    @Test
    public void textSizeStopsAtItsBounds() throws IOException {
        show_containt page = open(tap(Robolectric.setupActivity(lwodo.class), R.id.listView, 0, R.id.adkar));
        WebView web = page.findViewById(R.id.webView);
        // Thirty plus taps must leave the zoom at its 400 ceiling, and forty minus taps at its 30
        // floor, however many extra taps follow.
        for (int i = 0; i < 30; i++) {
            page.findViewById(R.id.bu_plus_size).performClick();
        }
        assertEquals(400, web.getSettings().getTextZoom());
        for (int i = 0; i < 40; i++) {
            page.findViewById(R.id.bu_minus_size).performClick();
        }
        assertEquals(30, web.getSettings().getTextZoom());
    }

    private static ListView favourites(favorite screen) {
        return screen.findViewById(R.id.listView);
    }

    @Test
    public void aStarredPageIsListedOnceOpensAndCanBeDeleted() throws IOException {
        Intent wudu = tap(Robolectric.setupActivity(lwodo.class), R.id.listView, 6, R.id.adkar);
        show_containt page = open(wudu);
        // Starring the same page twice must still leave exactly one favourites row: the second tap
        // neither duplicates it nor removes it.
        page.findViewById(R.id.btn_fav).performClick();
        page.findViewById(R.id.btn_fav).performClick();

        // visible() attaches the window so the ListView can create children; the layout call below
        // makes getChildAt(0) return a row.
        favorite screen = Robolectric.buildActivity(favorite.class).setup().visible().get();
        ListView list = favourites(screen);
        assertEquals(1, list.getAdapter().getCount());
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        row.findViewById(R.id.adkar).performClick();
        Intent reopened = shadowOf(screen).getNextStartedActivity();
        // The favourite must reopen wudu row 6's page, page137.
        assertEquals("file:///android_asset/html/page137.html", loaded(open(reopened)));

        shadowOf(Looper.getMainLooper()).idle();
        View held = list.getChildAt(0);
        // DOWN at 0 ms and UP at 1000 ms with one second idled in between form a long press. It
        // must start no activity and instead show a confirm dialog whose positive button deletes
        // the entry, leaving the list empty.
        held.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        held.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, favourites(screen).getAdapter().getCount());
    }
}
