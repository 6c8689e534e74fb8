/*
 * Lists the Bukhari entries whose category id matches the "id" extra and lets the user filter,
 * share or copy them. onCreate fills list_show once from the Database rows. On each query the
 * search listener rebuilds listSearch from list_show and swaps in a fresh adapter. Because
 * list_show is the fixed base, a search never narrows an earlier result, and an empty query
 * matches every entry since every string contains the empty string. The header text shows the
 * "title" extra or, while searching, a result count.
 */
package com.drabevik.rafi9o__almoslim;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuItemCompat;

import java.util.ArrayList;

public class show_bokhary extends AppCompatActivity implements SearchView.OnQueryTextListener {
    ListView list;
    TextView title_text;
    Database database = new Database(this);
    ArrayList<index_bokhari> listIndex = new ArrayList<>();
    ArrayList<index_bokhari> listSearch = new ArrayList<>();
    /**
     * Entries of the chosen category; filled once in getData and read by every search.
     */
    ArrayList<index_bokhari> list_show = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_bokhary);
        title_text = findViewById(R.id.title_show_bokhary);
        list = findViewById(R.id.list_show_bokhary);
        getData();

        // getData runs before the title is read; the title fills both the action bar and the
        // header TextView.
        String Bar_Title = getIntent().getStringExtra("title");
        getSupportActionBar().setTitle(Bar_Title);
        title_text.setText(Bar_Title);
    }

    public void getData() {
        String IDcategory = getIntent().getStringExtra("id");
        listIndex.clear();
        listIndex = database.get_bokhari_info();
        // Copies each row whose getId_albukhari equals the "id" extra, keeping the database order;
        // with no match the list stays empty and the ListView shows nothing.
        for (int i = 0; i < listIndex.size(); i++) {
            if (listIndex.get(i).getId_albukhari().equals(IDcategory)) {
                list_show.add(new index_bokhari(IDcategory, listIndex.get(i).getAlbukhari_info(), listIndex.get(i).getFav(), listIndex.get(i).getSearch_albokhari()));
            }
        }
        listAdapter adapter = new listAdapter(list_show);
        list.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        final MenuItem item = menu.findItem(R.id.search);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        // The activity itself handles query callbacks, so each keystroke reaches onQueryTextChange
        // and then search.
        searchView.setOnQueryTextListener(show_bokhary.this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.back) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        search(query);
        String Bar_Title = getIntent().getStringExtra("title");
        if (query.isEmpty()) {
            title_text.setText(Bar_Title);
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering happens on every change; clearing the box restores the full category list, and
        // the count header is then replaced by the title again.
        search(newText);
        String Bar_Title = getIntent().getStringExtra("title");
        if (newText.isEmpty()) {
            title_text.setText(Bar_Title);
        }
        return true;
    }

    public void search(String query) {
        listSearch.clear();
        for (int i = 0; i < list_show.size(); i++) {
            String s = list_show.get(i).getSearch_albokhari();
            // contains is case-sensitive and matches anywhere, e.g. query "ab" keeps an entry
            // whose search text is "xaby".
            if (s.contains(query)) {
                // The new entry's id is its position in list_show, not its category id.
                listSearch.add(new index_bokhari(String.valueOf(i), list_show.get(i).getAlbukhari_info(), list_show.get(i).getFav(), s));
            }
        }
        String result = "نتائج البحث:";
        // The count is appended right after the label with no space.
        title_text.setText(result + listSearch.size());
        listAdapter adapter = new listAdapter(listSearch);
        list.setAdapter(adapter);
    }

    /**
     * Adapter over whichever list it is given; it holds the caller's list itself, so a later clear
     * of listSearch also changes what an adapter built on it would show.
     */
    class listAdapter extends BaseAdapter {
        ArrayList<index_bokhari> items = new ArrayList<>();

        public listAdapter(ArrayList<index_bokhari> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return getItemId(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Each row is inflated anew from item_doaa and the supplied view is not reused.
            view = getLayoutInflater().inflate(R.layout.item_doaa, null);
            TextView textDoaa = view.findViewById(R.id.text_doaa);
            View shareButton = view.findViewById(R.id.share);
            View copyButton = view.findViewById(R.id.copy);

            textDoaa.setText(items.get(i).getAlbukhari_info());

            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "font.otf");
            textDoaa.setTypeface(font);

            // i is final so the click listeners can read this row's entry when tapped.
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // Share text is the app name, the entry text and the source line with the
                    // store link, separated by newlines.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)+ "\n" + items.get(i).getAlbukhari_info() +"\n" + "المصدر هو تطبيق:" +"رفيق المسلم إضغط الرابط للتحميل" + "https://play.google.com/store/apps/details?id=com.drabevik.rafi9o__almoslim");
                    if (shareIntent.resolveActivity(getPackageManager()) != null){
                        startActivity(Intent.createChooser(shareIntent, "مشاركة "));
                    }
                }
            });

            copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(items.get(i).getAlbukhari_info()+ "\n" + "المصدر هو تطبيق:" +"رفيق المسلم إضغط الرابط للتحميل" + "https://play.google.com/store/apps/details?id=com.drabevik.rafi9o__almoslim");
                    Toast toast = Toast.makeText(show_bokhary.this, getString(R.string.copy_text_to_clipboard), Toast.LENGTH_SHORT);
                    toast.getView().setBackgroundColor(Color.DKGRAY);
                    toast.show();
                }
            });
            return view;
        }
    }
}
