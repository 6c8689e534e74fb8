/*
 * Robolectric tests covering two screens. One opens a Bukhari chapter through the chapter list and
 * checks its hadith count, header, search, copy and share. The other checks that fatwa categories
 * open their question lists and narrow under the mufti buttons and the search. The helpers render
 * a single adapter row off-screen, so its views can be read or clicked without laying out the
 * list. TextToastShadow is installed for every test.
 */
package com.drabevik.rafi9o__almoslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 4 and 5: Sahih al-Bukhari and the fatwas. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextToastShadow.class)
public class HadithFatwaTest {

    /**
     * Asks the adapter for a fresh row with no recycled view, so the row exists even though the
     * ListView was never measured.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Goes through bokhary's list the way a user would: it taps the row's adkar text and launches
     * show_bokhary with the captured intent, so the chapter gets exactly the extras bokhary sends.
     */
    private show_bokhary openChapter(int position) {
        bokhary chapters = Robolectric.setupActivity(bokhary.class);
        Intent open = PageReaderTest.tap(chapters, R.id.list_index, position, R.id.adkar);
        return Robolectric.buildActivity(show_bokhary.class, open).setup().get();
    }

    @Test
    public void aChapterShowsItsOwnHadiths() {
        show_bokhary chapter = openChapter(1);
        ListView list = chapter.findViewById(R.id.list_show_bokhary);
        // Chapter 1 holds three hadiths in the bundled data, and the header shows the chapter
        // name.
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(text(row(list, 0), R.id.text_doaa).startsWith("بُنِيَ الإِسْلاَمُ"));
        assertEquals("كتاب الإيمان", text(chapter.getWindow().getDecorView(), R.id.title_show_bokhary));
    }

    @Test
    public void searchCopyAndShareAHadith() {
        show_bokhary chapter = openChapter(1);
        ListView list = chapter.findViewById(R.id.list_show_bokhary);
        TextView header = chapter.findViewById(R.id.title_show_bokhary);
        // Calls the SearchView callback directly. This query matches one hadith and the header
        // switches to a result count; the empty query below brings back the full list and the
        // chapter title.
        chapter.onQueryTextChange("المسلم");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("نتائج البحث:1", header.getText().toString());
        chapter.onQueryTextChange("");
        assertEquals("كتاب الإيمان", header.getText().toString());

        // With the search cleared, row 1 is the hadith whose opening text the clipboard must hold.
        row(list, 1).findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) chapter.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getText().toString().startsWith("الْمُسْلِمُ مَنْ سَلِمَ"));

        // Makes a plain-text ACTION_SEND handler resolvable before the share tap, so a chooser can
        // be started.
        InstalledApp.taking(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        row(list, 1).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(chapter).getNextStartedActivity();
        // The started intent is the chooser; the real share intent is nested inside it under
        // EXTRA_INTENT.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("الْمُسْلِمُ مَنْ سَلِمَ"));
    }

    private static int count(ListView list) {
        return list.getAdapter().getCount();
    }

    @Test
    public void aCategoryShowsItsQuestionsAndAnswers() {
        fatawy categories = Robolectric.setupActivity(fatawy.class);
        ListView list = categories.findViewById(R.id.expandable_fatawy);
        assertEquals(4, count(list));
        // The category list reuses PageReaderTest.tap; the title extra it returns is what
        // dep_activity receives.
        Intent open = PageReaderTest.tap(categories, R.id.expandable_fatawy, 0, R.id.adkar);
        assertEquals("الصلاة", open.getStringExtra("title"));
        dep_activity category = Robolectric.buildActivity(dep_activity.class, open).setup().get();
        ExpandableListView questions = category.findViewById(R.id.expandable_list);
        // The first category has two question groups, and group 1's first child holds the answer
        // text checked here.
        assertEquals(2, questions.getExpandableListAdapter().getGroupCount());
        assertTrue(questions.getExpandableListAdapter().getChild(1, 0).toString().startsWith("صلاة المرأة في بيتها"));
        questions.expandGroup(0);
        assertTrue(questions.isGroupExpanded(0));
    }

    @Test
    public void theMuftiButtonsAndTheSearchNarrowTheCategories() {
        fatawy categories = Robolectric.setupActivity(fatawy.class);
        ListView list = categories.findViewById(R.id.expandable_fatawy);
        // bu_mar2a narrows the four categories to three, and bu_bnBaze to a different three, which
        // the row-2 texts tell apart. A search then narrows the list to one.
        categories.findViewById(R.id.bu_mar2a).performClick();
        assertEquals(3, count(list));
        assertEquals("الحجاب", text(row(list, 2), R.id.adkar));
        categories.findViewById(R.id.bu_bnBaze).performClick();
        assertEquals(3, count(list));
        assertEquals("الزكاة", text(row(list, 2), R.id.adkar));
        categories.onQueryTextChange("الزكا");
        assertEquals(1, count(list));
    }
}
