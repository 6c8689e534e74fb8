/*
 * Serves as the home screen: a three-column grid of twenty sections, a navigation drawer and an
 * options menu, each of which opens another activity, a dialog or an external chooser. Grid taps
 * arrive by position in onNoteClick, drawer taps by menu id in onNavigationItemSelected, and both
 * lead to many of the same activities. onCreate clears notification 1, may show the rate prompt
 * whose answer is kept through DB_setting, and starts loading an interstitial ad that is shown as
 * soon as it loads. A back press closes an open drawer first; otherwise leaving needs a second
 * press within two seconds.
 */
package com.drabevik.rafi9o__almoslim;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity
		implements NavigationView.OnNavigationItemSelectedListener, MyAdapter.OnNoteListener {
	private static final String TAG = "MainActivity";
	private AppBarConfiguration mAppBarConfiguration;
	public ArrayList<main_item> main_items;
	private RecyclerView recyclerView;
	private MyAdapter myAdapter;
	/**
	 * Built while the activity object is constructed, before onCreate runs; onCreate reads the
	 * rate flag through it and the rate-prompt buttons write it.
	 */
	DB_setting db_setting = new DB_setting(this);
	/**
	 * Static, so it is shared by every instance of this activity and kept across recreation while
	 * the process lives. It starts at 0, so the first back press in a process always takes the
	 * hint branch.
	 */
	private static long time;
	public Animation anim_sablash;
	private AdView mAdView;
	/**
	 * Created and loaded in onCreate; displayInterstitial shows it only once it reports loaded.
	 */
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		NotificationManager nmanager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Removes this app's notification with id 1 each time the home screen is created.
		nmanager.cancel(1);

		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		NavigationView navigationView = findViewById(R.id.nav_view);
		// Passing each menu ID as a set of Ids because each
		// menu should be considered as top level destinations.
		mAppBarConfiguration = new AppBarConfiguration.Builder(
				R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow)
				.setDrawerLayout(drawer)
				.build();
		NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
		NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
		NavigationUI.setupWithNavController(navigationView, navController);
		// The toggle keeps the toolbar's drawer icon in step with the drawer; syncState sets that
		// icon to match whether the drawer is open or closed right now.
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.setDrawerListener(toggle);
		toggle.syncState();
		// Must follow setupWithNavController: a NavigationView keeps a single item listener, so
		// this call replaces the one NavigationUI installed and sends drawer taps to
		// onNavigationItemSelected instead of the nav graph.
		navigationView.setNavigationItemSelectedListener(this);
		anim_sablash = AnimationUtils.loadAnimation(this, R.anim.scale_eacycler_anim);

		recyclerView = findViewById(R.id.recycler);
		recyclerView.setHasFixedSize(true);
		// Three columns: the twenty items fill seven rows, six full and a last one holding two.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
		recyclerView.setLayoutManager(gridLayoutManager);
		recyclerView.setAnimation(anim_sablash);
		// The order of this list fixes each item's position, and onNoteClick maps positions to
		// activities by index, so adding, removing or reordering entries here needs the same
		// change there.
		main_items = new ArrayList<>();
		main_items.add(new main_item(R.drawable.quran, "القراَن الكريم"));
		main_items.add(new main_item(R.drawable.search, "البحث عن التفسير"));
		main_items.add(new main_item(R.drawable.bokhary, "صحيح البخاري"));
		main_items.add(new main_item(R.drawable.fatawy, "فتاوي"));
		main_items.add(new main_item(R.drawable.prayer, "الصلاة"));
		main_items.add(new main_item(R.drawable.wodo, "الوضوء"));
		main_items.add(new main_item(R.drawable.sawm, "الصوم"));
		main_items.add(new main_item(R.drawable.hisno_lmoslim, "حصن المسلم"));
		main_items.add(new main_item(R.drawable.adkar, "أذكار"));
		main_items.add(new main_item(R.drawable.mohamade, "السيرة النبوية"));
		main_items.add(new main_item(R.drawable.stories, "قصص الأنبياء"));
		main_items.add(new main_item(R.drawable.doaa, "الدعاء"));
		main_items.add(new main_item(R.drawable.allah, "أسماء الله"));
		main_items.add(new main_item(R.drawable.dream, "تفسير الأحلام"));
		main_items.add(new main_item(R.drawable.tasbih, "تسبيح"));
		main_items.add(new main_item(R.drawable.meracle, "معجزات الأنبياء"));
		main_items.add(new main_item(R.drawable.comptition, "منافسة"));
		main_items.add(new main_item(R.drawable.favorite, "المفضلة"));
		main_items.add(new main_item(R.drawable.settings, "إعدادات"));
		main_items.add(new main_item(R.drawable.support_app, "إدعم التطبيق"));


		// The activity is passed in and implements MyAdapter.OnNoteListener.
		myAdapter = new MyAdapter(main_items, MainActivity.this);
		recyclerView.setAdapter(myAdapter);
		// The prompt is shown on every launch while the stored value parses to 0, its seed, until
		// one of its buttons writes "1". A stored value that is not a number makes parseInt throw
		// and stops onCreate.
		if (Integer.parseInt(db_setting.get_IsRate()) == 0) isRate();

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		MobileAds.initialize(this, getString(R.string.admob_app_id));
		// One request object is used for the interstitial load below.
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.reward));
		interstitial.loadAd(adRequest);

		// The listener calls displayInterstitial from onAdLoaded, so the ad appears as soon as
		// loading finishes with no other trigger.
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
	}

	/**
	 * The isLoaded check keeps show from being called before the ad has finished loading.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	public void onBackPressed() {
		DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
		if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
			mDrawerLayout.closeDrawer(GravityCompat.START);
		} else {
			// Example: with time at 10000 ms, a press at 11500 passes (12000 > 11500) and leaves;
			// a press at 12500 fails and only shows the hint.
			if (time + 2000 > System.currentTimeMillis()) {
				super.onBackPressed();
				Toast.makeText(this, R.string.good_bay, Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(this, R.string.Click_again_to_close, Toast.LENGTH_SHORT).show();
			}
			// Updated after either branch, so every press starts a new two-second window and a
			// slow second press simply becomes the first of a new pair.
			time = System.currentTimeMillis();
		}
	}

	/**
	 * The ids are checked one after another with separate ifs; share, settings and about act and
	 * then fall through to the super call at the end, while help and close return true themselves.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_share) {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			// The shared text is the app name, a newline and the store link.
			shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=com.drabevik.rafi9o__almoslim");
			// resolveActivity returns null when no app can handle the intent; skipping
			// startActivity then avoids an ActivityNotFoundException, so the tap does nothing.
			if (shareIntent.resolveActivity(getPackageManager()) != null) {
				startActivity(Intent.createChooser(shareIntent, "مشاركة التطبيق"));
			}

		}
		if (id == R.id.action_help) {
			// try-with-resources closes the asset stream, and with it the readers wrapped around
			// it, whether reading ends normally or throws.
			try (InputStream is = getAssets().open("help.txt")) {

				InputStreamReader isr = new InputStreamReader(is);
				BufferedReader reader = new BufferedReader(isr);
				String line;
				StringBuilder text = new StringBuilder();
				// Read file line by line and append it to text variable
				while ((line = reader.readLine()) != null) {
					// The newline added to each line does not show as a break: Html.fromHtml
					// treats it as whitespace, so breaks in the help dialog come only from markup
					// inside help.txt.
					text.append(line + "\n");

				}
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
				alert.setTitle(R.string.help);
				alert.setIcon(R.drawable.help);
				alert.setMessage(Html.fromHtml(text.toString()));
				// The listener is empty; an AlertDialog button dismisses its dialog by itself
				// after the click.
				alert.setNegativeButton(R.string.dilog_close, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				})
						.show();
				return true;

			} catch (IOException e) {
				e.printStackTrace();
			}
			// Reached only after an IOException: the stack trace is printed, no dialog is shown,
			// and the item still counts as handled.
			return true;
		}
		if(id == R.id.action_sitting)
			startActivity(new Intent(MainActivity.this, SettingsActivity.class));
		if (id == R.id.action_about)
			startActivity(new Intent(MainActivity.this, about.class));

			// finish closes only this activity; other activities on the back stack are not
			// finished here.
			if (id == R.id.action_close) {
			finish();
			Toast.makeText(this, R.string.good_bay, Toast.LENGTH_LONG).show();
			return true;

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true is what makes the inflated menu appear.
		return true;
	}

	@Override
	public boolean onSupportNavigateUp() {
		NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
		// navigateUp opens the drawer when the current destination is one of the three top-level
		// ids in mAppBarConfiguration and pops the back stack otherwise; the super call runs only
		// when it handled nothing.
		return NavigationUI.navigateUp(navController, mAppBarConfiguration)
				|| super.onSupportNavigateUp();
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {

		// Handle navigation view item clicks here.
		int id = item.getItemId();
		// An id with no case does nothing in the switch but still reaches the drawer close and the
		// true return below.
		switch (id) {
			case R.id.nav_qurant:
				startActivity(new Intent(MainActivity.this, all_index_qurant.class));
				break;
			case R.id.nav_setting:
				startActivity(new Intent(MainActivity.this, SettingsActivity.class));
				break;
			case R.id.nav_asmaa_llah:
				startActivity(new Intent(MainActivity.this, asma_llah.class));
				break;
			case R.id.nav_bokhary:
				startActivity(new Intent(MainActivity.this, bokhary.class));
				break;
			case R.id.nav_monafasa:
				startActivity(new Intent(MainActivity.this, quiz.class));
				break;
			case R.id.nav_sira_nabawya:
				startActivity(new Intent(MainActivity.this, sira_nabawya.class));
				break;
			case R.id.nav_siyam:
				startActivity(new Intent(MainActivity.this, sawm.class));
				break;
			case R.id.nav_tafsir:
				startActivity(new Intent(MainActivity.this, tafsir_lahlam.class));
				break;
			case R.id.nav_mo3jizat_lanbiya:
				startActivity(new Intent(MainActivity.this, mo3jizat.class));
				break;
			case R.id.nav_hisno_lmoslim:
				startActivity(new Intent(MainActivity.this, hisn_lmoslim.class));
				break;
			case R.id.nav_doaa:
				startActivity(new Intent(MainActivity.this, doaa.class));
				break;
			case R.id.nav_adkar:
				startActivity(new Intent(MainActivity.this, adkar.class));
				break;
			case R.id.nav_fatawy:
				startActivity(new Intent(MainActivity.this, fatawy.class));
				break;
			case R.id.nav_learn_salah:
				startActivity(new Intent(MainActivity.this, salah.class));
				break;
			case R.id.nav_tasbih:
				startActivity(new Intent(MainActivity.this, sabha_elictronya.class));
				break;
			case R.id.nav_favorite:
				startActivity(new Intent(MainActivity.this, favorite.class));
				break;
			case R.id.nav_learn_wodo2:
				startActivity(new Intent(MainActivity.this, lwodo.class));
				break;
			case R.id.nav_about:
				startActivity(new Intent(MainActivity.this, about.class));
				break;
			// EXTRA_EMAIL takes an array of addresses; the message/rfc822 type narrows the chooser
			// to apps that handle mail.
			case R.id.nav_contuct_as:
				String[] to = {"support@app.example"};
				Intent sendEmail = new Intent(Intent.ACTION_SEND);
				sendEmail.putExtra(Intent.EXTRA_EMAIL, to);
				sendEmail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
				sendEmail.putExtra(Intent.EXTRA_TEXT, "السلام عليكم ورحمة الله وبركاته :");

				sendEmail.setType("message/rfc822");
				if (sendEmail.resolveActivity(getPackageManager()) != null) {
					startActivity(Intent.createChooser(sendEmail, "Send Email"));
				}

				break;
			// Same help dialog as in the options menu; here it ends in break, so the drawer still
			// closes after it opens or fails to load.
			case R.id.nav_help:
				try (InputStream is = getAssets().open("help.txt")) {

					InputStreamReader isr = new InputStreamReader(is);
					BufferedReader reader = new BufferedReader(isr);
					String line;
					StringBuilder text = new StringBuilder();
					// Read file line by line and append it to text variable
					while ((line = reader.readLine()) != null) {
						text.append(line + "\n");

					}
					AlertDialog.Builder alert = new AlertDialog.Builder(this);
					alert.setTitle(R.string.help);
					alert.setIcon(R.drawable.help);
					alert.setMessage(Html.fromHtml(text.toString()));
					alert.setNegativeButton(R.string.dilog_close, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
						}
					})
							.show();

				} catch (IOException e) {
					e.printStackTrace();
				}

				break;
			case R.id.nav_share:
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=com.drabevik.rafi9o__almoslim");
				if (shareIntent.resolveActivity(getPackageManager()) != null) {
					startActivity(Intent.createChooser(shareIntent, "مشاركة التطبيق"));
				}
				break;
			// The market: URI opens only if some installed app handles it; otherwise the tap does
			// nothing.
			case R.id.nav_rate:
				Intent intent1 = new Intent(Intent.ACTION_VIEW);
				intent1.setData(Uri.parse("market://details?id=com.drabevik.rafi9o__almoslim"));
				if (intent1.resolveActivity(this.getPackageManager()) != null) {
					startActivity(intent1);
				}

				break;
			case R.id.nav_mor:
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
				if (intent.resolveActivity(this.getPackageManager()) != null) {
					startActivity(intent);
				}

				break;

		}


		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		drawer.closeDrawer(GravityCompat.START);
		// Returning true marks the tapped item as selected in the drawer.
		return true;
	}


	/**
	 * Builds the rate prompt from the rate_app layout. setCancelable(false) means back presses and
	 * taps outside do not close it, so it ends only through one of its three buttons.
	 */
	public void isRate() {

		final AlertDialog.Builder dilog = new AlertDialog.Builder(this);

		View view = getLayoutInflater().inflate(R.layout.rate_app, null);
		dilog.setCancelable(false);

		Button bu_ratePage = view.findViewById(R.id.bu_pageRate);
		Button bu_RemamberMe = view.findViewById(R.id.buRemamberMe);
		Button bu_donnot = view.findViewById(R.id.bu_dont);


		dilog.setView(view);
		// The dialog is created from the builder and kept final so the button listeners below can
		// cancel it.
		final AlertDialog dailog_rateApp = dilog.create();

		dailog_rateApp.show();

		bu_ratePage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Writes "1", so onCreate no longer shows this prompt.
				db_setting.update_IsRate("1");
				Intent IRate = new Intent(Intent.ACTION_VIEW);
				IRate.setData(Uri.parse("market://details?id=com.drabevik.rafi9o__almoslim"));
				if (IRate.resolveActivity(MainActivity.this.getPackageManager()) != null) {
					MainActivity.this.startActivity(IRate);
				}
				// The prompt closes after the store intent is started, or straight away when no
				// app can open the market: link.
				dailog_rateApp.cancel();
			}
		});

		// Writes "1" as well, so a refusal also stops the prompt.
		bu_donnot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				db_setting.update_IsRate("1");
				dailog_rateApp.cancel();
			}
		});

		// Also writes "1", so like the other two buttons it keeps onCreate from showing the prompt
		// on later launches.
		bu_RemamberMe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				db_setting.update_IsRate("1");
				dailog_rateApp.cancel();
			}
		});
	}

	@Override
	public void onNoteClick(int position) {
		Log.d(TAG, "onNoteClick: clicked");
		if (position == 0)
			startActivity(new Intent(MainActivity.this, all_index_qurant.class));
		if (position == 1)
			startActivity(new Intent(MainActivity.this, quran_search.class));
		if (position == 2)
			startActivity(new Intent(MainActivity.this, bokhary.class));
		if (position == 3)
			startActivity(new Intent(MainActivity.this, fatawy.class));
		if (position == 4)
			startActivity(new Intent(MainActivity.this, salah.class));
		if (position == 5)
			startActivity(new Intent(MainActivity.this, lwodo.class));

		if (position == 6)
			startActivity(new Intent(MainActivity.this, sawm.class));

		if (position == 7)
			startActivity(new Intent(MainActivity.this, hisn_lmoslim.class));

		if (position == 8)
			startActivity(new Intent(MainActivity.this, adkar.class));

		if (position == 9)
			startActivity(new Intent(MainActivity.this, sira_nabawya.class));

		if (position == 10)
			startActivity(new Intent(MainActivity.this, hystory_anbiyaa.class));

		if (position == 11)
			startActivity(new Intent(MainActivity.this, doaa.class));

		if (position == 12)
			startActivity(new Intent(MainActivity.this, asma_llah.class));

		if (position == 13)
			startActivity(new Intent(MainActivity.this, tafsir_lahlam.class));

		if (position == 14)
			startActivity(new Intent(MainActivity.this, sabha_elictronya.class));

		if (position == 15)
			startActivity(new Intent(MainActivity.this, mo3jizat.class));

		if (position == 16)
			startActivity(new Intent(MainActivity.this, quiz.class));

		if (position == 17)
			startActivity(new Intent(MainActivity.this, favorite.class));

		if (position == 18)
			startActivity(new Intent(MainActivity.this, SettingsActivity.class));

		if (position == 19)
			startActivity(new Intent(MainActivity.this, support_me.class));
	}
}
