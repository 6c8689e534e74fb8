/*
 * Lists the favorites returned by DB_Sqlit.getAllList_Favorite and lets the user open or delete
 * each one. import_from_favorite reads the store and installs a fresh adapter; it runs in onCreate
 * and again after each confirmed delete, so the list mirrors the stored rows. A tap opens
 * show_containt with the entry's id and data file, a long press asks for confirmation before
 * deleting, and the help menu item shows the help_fav.txt asset as HTML in a dialog. onCreate also
 * requests a banner ad.
 */
package com.drabevik.rafi9o__almoslim;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class favorite extends AppCompatActivity {

    ListView listView_main;
    ArrayList<index_favorite> listIndex = new ArrayList<>();
    private AdView mAdView;
    /**
     * Created with this activity as context when the activity object is built, before onCreate
     * runs.
     */
    DB_Sqlit db_fav = new DB_Sqlit(favorite.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        import_from_favorite();
        getSupportActionBar().setTitle(R.string.favorite);
        //**************** start Banner Ads ****************//
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.bannerAds));
        mAdView.loadAd(adRequest);

        //**************** End Banner Ads ****************//


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_fav, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.help:

                // try-with-resources closes the asset stream whether reading succeeds or fails.
                try (InputStream inputStream_help = getAssets().open("help_fav.txt")) {
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream_help);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        // Html.fromHtml below collapses newlines into spaces, so visible line
                        // breaks in the dialog have to come from HTML tags in the file itself.
                        stringBuilder.append(line+"\n");

                    }
                    AlertDialog.Builder Show_info = new AlertDialog.Builder(this);
                    Show_info.setTitle(R.string.help);
                    Show_info.setIcon(R.drawable.help);
                    Show_info.setMessage(Html.fromHtml(stringBuilder.toString()));
                    // The close handler is empty; pressing the button dismisses the dialog on its
                    // own.
                    Show_info.setNegativeButton(R.string.dilog_close, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    }).show();


                } catch (IOException e) {
                    // On a read error no dialog appears, but the menu item still counts as
                    // handled.
                    e.printStackTrace();
                }

                return true;

            case R.id.back:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void import_from_favorite() {

        // Looked up on every call, including reloads after a delete; this works because onCreate
        // has already set the layout.
        listView_main = findViewById(R.id.listView);

        ArrayList list_favorite = db_fav.getAllList_Favorite();
        // An empty store only adds a short notice; the adapter is still replaced below.
        if (list_favorite.size() == 0) {
            Toast.makeText(favorite.this, R.string.favorite_is_Empty, Toast.LENGTH_SHORT).show();
        }
        // refresh the list also when it became empty, so deleted entries disappear
        listAdapter listAdapter = new listAdapter(list_favorite);
        listView_main.setAdapter(listAdapter);

    }

    class listAdapter extends BaseAdapter {

        /**
         * Holds the list from import_from_favorite directly; each reload swaps in a new adapter
         * rather than changing this one.
         */
        ArrayList<index_favorite> items = new ArrayList();

        public listAdapter(ArrayList<index_favorite> items) {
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

            view = getLayoutInflater().inflate(R.layout.item_adkar, null);
            TextView txt_data = view.findViewById(R.id.adkar);
            // Only the title is shown; the id and data file are read from the same entry when the
            // row is tapped.
            txt_data.setText(items.get(i).getTitle());

            //************  set font ***********
            Typeface font_adkar = Typeface.createFromAsset(getApplicationContext().getAssets(), "font.otf");
            txt_data.setTypeface(font_adkar);

            txt_data.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    new AlertDialog.Builder(favorite.this)
                            .setMessage(R.string.Delete_MessagText)
                            .setIcon(R.drawable.alert_dialog)
                            .setTitle(R.string.Delete_dilogTitle)
                            .setPositiveButton(R.string.dilog_yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int ii) {
                                    // i is the position captured when this row was built; the
                                    // entry there is deleted from the favorite table, then
                                    // import_from_favorite rereads the store so positions match
                                    // the remaining rows.
                                    db_fav.Delete(items.get(i).getId(), "favorite");
                                    import_from_favorite();
                                    Toast.makeText(favorite.this, R.string.Delete_is_successfuly, Toast.LENGTH_SHORT).show();


                                }
                            })
                            .setNegativeButton(R.string.dilog_no, new DialogInterface.OnClickListener() {
                                // Declining only closes the dialog; nothing is deleted.
                                @Override
                                public void onClick(DialogInterface dialogInterface, int ii) {
                                }
                            })
                            .show();
                    // Consumed, so lifting the finger does not also run the click listener below.
                    return true;
                }


            });

            txt_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Both extras come straight from the stored entry, whereas hisn_lmoslim builds
                    // the data file path from the id.
                    String id = items.get(i).getId();
                    String data_file = items.get(i).getData_file();
                    Intent intent = new Intent(favorite.this, show_containt.class);
                    intent.putExtra("id", id);
                    intent.putExtra("data_file", data_file);
                    startActivity(intent);

                }
            });

            return view;

        }
    }


}
