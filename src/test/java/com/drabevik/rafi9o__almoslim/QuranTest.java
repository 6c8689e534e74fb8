/*
 * Checks the shipped database and the Quran screens under Robolectric: direct Database reads of
 * quiz and verse rows, the sura index whose tapped row yields an intent that show_txt renders, and
 * the tafsir search. row() asks an adapter for a fresh row view with nothing to recycle, so a row
 * read after a click reflects the adapter's state at that moment.
 */
package com.drabevik.rafi9o__almoslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Jobs 2 and 3, and the shipped database they read. */
@RunWith(RobolectricTestRunner.class)
public class QuranTest {

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void aFreshInstallReadsTheShippedDatabase() {
        ArrayList<item_quiz> quiz = new Database(RuntimeEnvironment.getApplication()).get_quiz_info();
        assertTrue(quiz.size() >= 3);
    }

    @Test
    public void eachVerseKeepsItsSuraAndVerseNumber() {
        ArrayList<index_aya_today> ayat = new Database(RuntimeEnvironment.getApplication()).get_aya_info();
        index_aya_today last = ayat.get(ayat.size() - 1);
        // Numbers come back as strings; the last verse row is verse 2 of sura 3.
        assertEquals("3", last.getSora_number());
        assertEquals("2", last.getAya_number());
    }

    @Test
    public void aTappedSuraShowsItsVerses() {
        all_index_qurant index = Robolectric.setupActivity(all_index_qurant.class);
        // Tapping the name in row 0 yields the intent it starts; its id extra is the sura number
        // as a string.
        Intent open = PageReaderTest.tap(index, R.id.list_qurant, 0, R.id.name_sora);
        assertEquals("1", open.getStringExtra("id"));
        show_txt sura = Robolectric.buildActivity(show_txt.class, open).setup().get();
        String text = ((TextView) sura.findViewById(R.id.text_sura)).getText().toString();
        assertTrue(text.startsWith("بِسْمِ اللَّهِ"));
        assertTrue(text.endsWith("الضَّالِّينَ (7)"));
        assertEquals("الفاتحة", sura.getSupportActionBar().getTitle());
    }

    @Test
    public void aSearchHitOpensItsOwnSura() {
        all_index_qurant index = Robolectric.setupActivity(all_index_qurant.class);
        index.onQueryTextChange("البقرة");
        ListView list = index.findViewById(R.id.list_qurant);
        // Typing alone filters the index down to one row, and that row opens sura 2.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("2", PageReaderTest.tap(index, R.id.list_qurant, 0, R.id.name_sora).getStringExtra("id"));
    }

    @Test
    public void theTafsirSearchShowsResultsOnSubmitAndOpensATafsir() {
        quran_search search = Robolectric.setupActivity(quran_search.class);
        ListView list = search.findViewById(R.id.listView);
        search.onQueryTextChange("يؤمنون");
        // Unlike the index, typing here runs no search: no adapter exists until the query is
        // submitted.
        assertEquals(null, list.getAdapter());
        search.onQueryTextSubmit("يؤمنون");
        assertEquals(2, list.getAdapter().getCount());
        View verse = row(list, 0);
        assertEquals(View.GONE, verse.findViewById(R.id.tafsir).getVisibility());
        verse.performClick();
        // The row is rebuilt after the click, because the expanded tafsir only shows in a view the
        // adapter makes afterwards.
        TextView tafsir = row(list, 0).findViewById(R.id.tafsir);
        assertEquals(View.VISIBLE, tafsir.getVisibility());
        assertTrue(tafsir.getText().toString().contains("يصدقون بالغيب"));

        search.onQueryTextSubmit("كلمة ليست في القرآن");
        // A query with no hits still sets an adapter, just an empty one.
        assertEquals(0, list.getAdapter().getCount());
    }
}
