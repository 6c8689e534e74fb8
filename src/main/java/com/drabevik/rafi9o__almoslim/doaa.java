/*
 * Fills a ListView with the strings from Database.get_All_Doaa, using item_doaa rows whose
 * text_doaa view shows each dua. Each row binding builds the dua text followed by a fixed source
 * line and a download link. It then wires the row's share and copy buttons to that text.
 */
package com.drabevik.rafi9o__almoslim;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Every dua of the database, each row with share and copy as show_bokhary's rows have.
 */
public class doaa extends AppCompatActivity {
    Database database = new Database(this);
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lwodo);
        getSupportActionBar().setTitle(R.string.doaa);
        listView = findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.item_doaa, R.id.text_doaa, database.get_All_Doaa()) {
            @Override
            public View getView(final int i, View convertView, ViewGroup parent) {
                // The base ArrayAdapter inflates or reuses the row and sets the dua text. The
                // listeners are set again on each binding so that a reused row acts on its new
                // dua.
                View view = super.getView(i, convertView, parent);
                final String text = getItem(i) + "\n" + "المصدر هو تطبيق:" + "رفيق المسلم إضغط الرابط للتحميل" + "https://play.google.com/store/apps/details?id=com.drabevik.rafi9o__almoslim";
                view.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        // The shared text puts the app name on its first line, followed by the dua
                        // and the source line.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + text);
                        // The chooser opens only when some app can take plain text, so the tap
                        // does nothing, rather than failing, when no app can.
                        if (shareIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(Intent.createChooser(shareIntent, "مشاركة "));
                        }
                    }
                });
                view.findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clipboard gets the dua with the source line but, unlike share,
                        // without the app name line.
                        clipboard.setText(text);
                        Toast.makeText(doaa.this, R.string.copy_text_to_clipboard, Toast.LENGTH_SHORT).show();
                    }
                });
                return view;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.back) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
