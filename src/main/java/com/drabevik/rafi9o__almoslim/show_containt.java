/*
 * Shows one HTML page from the app assets, named by the "data_file" extra, in a WebView with
 * right-to-left layout, and wires buttons for copy, share, help, favorites, home and text zoom.
 * Copy and share re-read the same asset, strip its tags through textView_show_Text and send the
 * plain text with a source line. Favorites go through DB_Sqlit keyed by the "id" extra. Text zoom
 * is held in size_text and pushed to the WebView settings on each change. Banner and interstitial
 * ads are requested in onCreate, and the interstitial is shown as soon as it loads.
 */
package com.drabevik.rafi9o__almoslim;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class show_containt extends AppCompatActivity {
    WebView webview;
    /**
     * Favorites store; built at field time with this activity as context.
     */
    DB_Sqlit db_fav = new DB_Sqlit(this);
    TextView textView_show_Text;
    /**
     * WebView text zoom in percent; starts at 140, moves in steps of 10 and stays between 30 and
     * 400.
     */
    int size_text = 140;
    ImageView btn_copy, btn_share, btn_home, btn_fav, btn_help, btn_minus, btn_plus;
    Animation animS, tran, tran2, tran_up, tran_down, rotate, rotate2, click, fade_in_text, fade_out_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_containt);
        webview = findViewById(R.id.webView);
        WebSettings webSettings = webview.getSettings();
        // Pinch zoom stays on while the on-screen zoom buttons are hidden; the start zoom comes
        // from size_text.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setTextZoom(size_text);

        textView_show_Text = findViewById(R.id.textView_show_Text);
        // show_text needs webview set up above, since it loads the page into it.
        show_text();
        String title_bar = getIntent().getStringExtra("title_bar");
        getSupportActionBar().setTitle(title_bar);

        btn_copy = findViewById(R.id.copy);
        btn_share = findViewById(R.id.share);
        btn_home = findViewById(R.id.btn_home);
        btn_help = findViewById(R.id.btn_help);
        btn_fav = findViewById(R.id.btn_fav);
        btn_minus = findViewById(R.id.bu_minus_size);
        btn_plus = findViewById(R.id.bu_plus_size);

        animS = AnimationUtils.loadAnimation(this, R.anim.fade_anim);
        tran = AnimationUtils.loadAnimation(this, R.anim.tran);
        tran2 = AnimationUtils.loadAnimation(this, R.anim.tran2);
        tran_up = AnimationUtils.loadAnimation(this, R.anim.tran_up);
        tran_down = AnimationUtils.loadAnimation(this, R.anim.tran_down);
        rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate2 = AnimationUtils.loadAnimation(this, R.anim.rotate2);
        click = AnimationUtils.loadAnimation(this, R.anim.click);
        fade_in_text = AnimationUtils.loadAnimation(this, R.anim.fade_in_text);
        fade_out_text = AnimationUtils.loadAnimation(this, R.anim.fade_out_text);


        // The SDK is initialized with an empty completion callback; the setup below does not wait
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // mAdView is the banner from the layout and is the one that loads adRequest.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.bannerAds));
        mAdView.loadAd(adRequest);



        MobileAds.initialize(this, getString(R.string.admob_app_id));

        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Kept in a field so displayInterstitial can reach it from the load listener.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitialAds));
        interstitial.loadAd(adRequest2);
        // The listener shows the interstitial as soon as it finishes loading, so it appears over
        // this page without a user action.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

        });
    }

    public void displayInterstitial() {
        // Shows only when loaded; a call before loading completes does nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_show_text, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.help) {
            // help_show_text.txt is read line by line with newlines kept, parsed as HTML and shown
            // in a dialog whose close button only dismisses it; on a read error the trace is
            // logged and no dialog appears.
            try (InputStream inputStream = getAssets().open("help_show_text.txt")) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedreader = new BufferedReader(inputStreamReader);
                String line;
                StringBuilder builder = new StringBuilder();
                while ((line = bufferedreader.readLine()) != null) {
                    builder.append(line + "\n");
                }

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder
                        .setTitle(R.string.help)
                        .setIcon(R.drawable.help)
                        .setMessage(Html.fromHtml(builder.toString()))
                        .setNegativeButton(R.string.dilog_close, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        }).show();


            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;
        } else if (id == R.id.back) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void show_text() {
        // The extra names an asset path; copy and share read the same path again.
        String filetxt = getIntent().getStringExtra("data_file");
        StringBuilder builder = new StringBuilder();
        try (InputStream inputStream = getAssets().open(filetxt)) {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedreader = new BufferedReader(inputStreamReader);
            String line;

            while ((line = bufferedreader.readLine()) != null) {
                // Lines are joined with a space, since HTML collapses whitespace when rendering.
                builder.append(line +  " ");
            }

        } catch (IOException e) {
            // On a read error the page is still loaded with whatever was read, possibly nothing.
            e.printStackTrace();
        }
        String htmltext = builder.toString();
        try
        {
            // The dir attribute lays the page out right to left.
            String content = "<html dir=\"rtl\">" + htmltext;
            // Every paragraph is justified and double breaks become single; three color codes are
            // swapped for others, so only pages using these exact uppercase hex strings get
            // recolored.
            content = content.replace("<p>", "<p align=\"justify\">");
            content = content.replace("<br><br>", "<br>");
            content = content.replace("FF0000", "ec8200");
            content = content.replace("006600", "ec4f00");
            content = content.replace("000099", "6666cc");
            // Scroll is reset to the top before the new content loads.
            webview.setScrollY(0);
            // Using the asset path as base URL lets relative links and images in the page resolve
            // inside the assets.
            webview.loadDataWithBaseURL("file:///android_asset/"+ filetxt, content, "text/html", "UTF-8", null);
        }
        catch(Exception e)
        {
            e.getMessage();
        }


    }


    /**
     * Layout click handler: plays the click animation, then copies.
     */
    public void btn_copy(View view) {
        btn_copy.startAnimation(click);
        copy();
    }

    /**
     * Reads the page named by "data_file", as show_text does, for example "html/page5.html".
     */
    public void copy() {

        StringBuilder builder = new StringBuilder();
        Intent i = getIntent();
        String filetxt = i.getStringExtra("data_file");
        // The asset is read again instead of reusing show_text's result, with lines joined the
        // same way.
        try (InputStream inputStream = getAssets().open(filetxt)) {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedreader = new BufferedReader(inputStreamReader);
            String line;

            while ((line = bufferedreader.readLine()) != null) {
                builder.append(line +  " ");
            }

        } catch (IOException e) {
            // On a read failure nothing is copied and no success toast is shown.
            e.printStackTrace();
            return;
        }
        String htmltext = builder.toString();

        //html text remove tags
        textView_show_Text.setText(Html.fromHtml(htmltext));
        // The plain text is read back from textView_show_Text, which just received the tag-free
        // version, and the source line with the store link is appended after a newline.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(textView_show_Text.getText().toString() + "\n" + "المصدر هو تطبيق: رفيق المسلم إضغط للتحميل" + "https://play.google.com/store/apps/details?id=com.drabevik.rafi9o__almoslim");
        Toast toast = Toast.makeText(this, getString(R.string.copy_text_to_clipboard), Toast.LENGTH_SHORT);
        toast.getView().setBackgroundColor(Color.DKGRAY);
        toast.show();
    }

    public void btn_help(View view) {
        btn_help.startAnimation(click);
        help();
    }

    public void help() {
        // Same dialog as the help menu item but filled from help2.txt.
        try (InputStream inputStream = getAssets().open("help2.txt")) {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedreader = new BufferedReader(inputStreamReader);
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = bufferedreader.readLine()) != null) {
                builder.append(line + "\n");
            }

             AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder
                    .setTitle(R.string.help)
                    .setIcon(R.drawable.help)
                    .setMessage(Html.fromHtml(builder.toString()))
                    .setNegativeButton(R.string.dilog_close, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    }).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void btn_share(View view) {
        btn_share.startAnimation(click);
        share();
    }

    public void share() {
        StringBuilder builder = new StringBuilder();
        Intent i = getIntent();
        String filetxt = i.getStringExtra("data_file");
        try (InputStream inputStream = getAssets().open(filetxt)) {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedreader = new BufferedReader(inputStreamReader);
            String line;

            while ((line = bufferedreader.readLine()) != null) {
                builder.append(line + " ");
            }

        } catch (IOException e) {
            // As in copy(), nothing is shared when the page cannot be read.
            e.printStackTrace();
            return;
        }
        String htmltext = builder.toString();

        // Same tag stripping as copy; unlike copy, the source line follows the text with no
        // newline between them.
        textView_show_Text.setText(Html.fromHtml(htmltext));


        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + textView_show_Text.getText().toString() + "المصدر هو تطبيق: المسلم الشامل إضغط الرابط للتحميل" + "https://play.google.com/store/apps/details?id=com.drabevik.rafi9o__almoslim");
        // The chooser opens only when some app can receive plain text.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "مشاركة "));
        }
    }

    /**
     * Only closes this screen, returning to whatever started it.
     */
    public void btn_home(View v) {
        btn_home.startAnimation(click);
        finish();
    }

    public void btn_fav(View view) {
        btn_fav.startAnimation(click);
        add_fav();

    }

    /**
     * Stores the page under its "id" extra together with its title and asset path.
     */
    public void add_fav() {

        Intent i = getIntent();
        // String.valueOf turns a missing extra into the text "null", so the lookup and insert
        // never receive a null id or file.
        String id = String.valueOf(i.getStringExtra("id"));
        String filetxt = String.valueOf(i.getStringExtra("data_file"));
        String title = i.getStringExtra("title");
        // Any nonzero count is taken as already present, and nothing is inserted.
        int id_check = db_fav.get_check_List_Favorite(id);

        if (id_check == 0) {   // not yet in the favorites
            db_fav.Insert_to_favorite(id, title, filetxt);
            String mess = getString(R.string.add_to_favorite_toast);
            Toast.makeText(this, mess, Toast.LENGTH_SHORT).show();
        } else {
            String mess = getString(R.string.Title_exists_in_the_Favorites);
            Toast.makeText(this, mess, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both size handlers are layout click targets; each plays the click animation before any
     * change.
     */
    public void btn_minus_size(View view) {
        btn_minus.startAnimation(click);
        // Lowering stops once size_text reaches 30: from 40 one tap gives 30, and at 30 taps do
        // nothing.
        if (size_text > 30) {
            size_text = size_text - 10;
            webview.getSettings().setTextZoom(size_text);
        }
    }

    public void bu_add_size(View view) {
        btn_plus.startAnimation(click);
        // Raising stops at 400: from 390 one tap gives 400, and further taps leave it there.
        if (size_text < 400) {
            size_text = size_text + 10;
            webview.getSettings().setTextZoom(size_text);

        }
    }

    /**
     * Created and loaded in onCreate and read by displayInterstitial.
     */
    private InterstitialAd interstitial;
    private AdView mAdView;
}
