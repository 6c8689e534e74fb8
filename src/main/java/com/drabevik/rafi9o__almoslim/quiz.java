/*
 * Runs a three-choice quiz over rows loaded from the database, with a score and a stock of help
 * credits. onCreate loads the rows, copies each field into parallel lists in the same order, and
 * calls ShowQu. ShowQu picks a random row not yet shown, fills the question and the three buttons,
 * and stores the number of the right button in ANS_C. The ans1, ans2 and ans3 click handlers
 * compare their own number with ANS_C, change the score and call ShowQu again. help_bu reveals the
 * stored answer for one credit, and add_help buys a credit for 50 points.
 */
package com.drabevik.rafi9o__almoslim;

import android.app.Activity;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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

import java.util.ArrayList;
import java.util.Random;

public class quiz extends AppCompatActivity {
    /**
     * Built as a field initializer, so it receives the activity as its context before onCreate has
     * run.
     */
    Database database = new Database(this);
    /**
     * help starts at 2 credits and point at 0. ANS_C holds the right button number and Ran_qu the
     * row index of the question on screen; ShowQu sets both.
     */
    int help = 2, point = 0, ANS_C, Ran_qu;
    TextView points, qu, help_;
    Button ans1, ans2, ans3;
    /**
     * Filled by getInfoQuiz. quiz_showed collects the rows already asked in this round, and
     * comparing its size with this list's size decides whether the round is over.
     */
    ArrayList<item_quiz> info_quiz = new ArrayList<>();
    ArrayList<item_quiz> quiz_showed = new ArrayList<>();
    /**
     * These five lists are parallel: index i in each holds one field of row i of info_quiz, so one
     * random index reads a whole question.
     */
    ArrayList quistion = new ArrayList();

    ArrayList ans_correct = new ArrayList();
    ArrayList ANS1 = new ArrayList();
    ArrayList ANS2 = new ArrayList();
    ArrayList ANS3 = new ArrayList();
    String ans_cor;

    Activity myactivity;

    private AdView mAdView;
    private InterstitialAd interstitial;
    /**
     * Frees an answer sound once it has played.
     */
    MediaPlayer.OnCompletionListener release = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer player) {
            player.release();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        getSupportActionBar().setTitle(R.string.quiz);

        // Must run before the copy loop below, which reads info_quiz.
        getInfoQuiz();
        // Kept so that anonymous listeners, where this means the listener, can still pass the
        // activity as a Context.
        myactivity = this;
        points = findViewById(R.id.num_of_points);
        qu = findViewById(R.id.qu_text);
        ans1 = findViewById(R.id.ans1);
        ans2 = findViewById(R.id.ans2);
        ans3 = findViewById(R.id.ans3);

        points.setText(String.valueOf(point));
        help_ = findViewById(R.id.help_);
        help_.setText("مساعدة: " + help);


        // Copies in list order so the indices line up with info_quiz; for example, row 3's
        // question, right answer and three choices all sit at index 3.
        for (int i = 0; i < info_quiz.size(); i++) {
            quistion.add(info_quiz.get(i).qu);
            ans_correct.add(info_quiz.get(i).ans_correct);
            ANS1.add(info_quiz.get(i).ans1);
            ANS2.add(info_quiz.get(i).ans2);
            ANS3.add(info_quiz.get(i).ans3);

        }
        // Needs the views found above, because it writes to points, qu and the answer buttons.
        ShowQu();

        if (help == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(quiz.this);
            builder.setTitle("لا يوجد رصيد مساعدة");
            builder.setIcon(R.drawable.doaa_notify);
            builder.setNegativeButton(R.string.dilog_close, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).show();
        }
        //Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //start banner ads
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        MobileAds.initialize(this,
                getString(R.string.admob_app_id));
        // This banner view is built and configured on its own, while the ad request is loaded into
        // the banner taken from the layout.
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.bannerAds));
        mAdView.loadAd(adRequest);

        //start interstitial ads
        MobileAds.initialize(this,
                getString(R.string.admob_app_id));
        AdRequest adRequestinterstitial = new AdRequest.Builder()
                .build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitialAds));
        interstitial.loadAd(adRequestinterstitial);
        // Once the interstitial finishes loading, displayInterstitial shows it right away.
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }

    /**
     * Shows the ad only if it has loaded; otherwise the call does nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The back item closes the quiz by finishing the activity.
            case R.id.back:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Replaces the whole list with what the database returns; the parallel lists are filled only
     * by the loop in onCreate.
     */
    public void getInfoQuiz() {
        info_quiz = database.get_quiz_info();
    }

    /**
     * Picks a random row index. If that row's question text is already in quiz_showed, it calls
     * itself for a new pick and the outer call then stops, so only the call that finds a new
     * question writes to the screen. With 5 rows and 4 shown, each draw hits the one unshown row
     * with a chance of 1 in 5.
     */
    public void ShowQu() {
        points.setText(String.valueOf(point));
        // Any Exception thrown inside, for example from parsing the answer number, is caught and
        // ignored below, so ShowQu never throws one to its caller.
        try {

            // When every row has been shown, the else branch clears the question and buttons and
            // offers restart or exit.
            if (quiz_showed.size() < info_quiz.size()) {
                Random r = new Random();
                int Rqu = r.nextInt(info_quiz.size());
                this.Ran_qu = Rqu;
                String question = quistion.get(Rqu).toString();
                boolean is_new = true;

                for (int i = 0; i < quiz_showed.size(); i++) {

                    // Compares by question text, so two rows with equal text count as one shown
                    // question.
                    if (question.equals(quiz_showed.get(i).qu)) {

                        ShowQu();
                        is_new = false;
                        break;
                    }
                }
                if (is_new) {
                    qu.setText(question);
                    ans_cor = ans_correct.get(Rqu).toString();
                    ans1.setText(ANS1.get(Rqu).toString());
                    ans2.setText(ANS2.get(Rqu).toString());
                    ans3.setText(ANS3.get(Rqu).toString());
                    quiz_showed.add(info_quiz.get(Rqu));
                    // The right answer is stored as text and must parse to 1, 2 or 3 to match a
                    // button handler; any other number makes every button count as wrong.
                    ANS_C = Integer.parseInt(ans_cor);
                }
            } else {

                qu.setText("");
                ans1.setText("");
                ans2.setText("");
                ans3.setText("");
                AlertDialog.Builder builder = new AlertDialog.Builder(quiz.this);
                // Not cancelable, so the player leaves it only through restart or exit.
                builder.setCancelable(false);
                View mview = getLayoutInflater().inflate(R.layout.congratulation, null);
                Button restart = mview.findViewById(R.id.bu_restart);
                Button exit = mview.findViewById(R.id.bu_exit);
                builder.setView(mview);
                final AlertDialog dailog = builder.create();
                dailog.show();
                restart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Restart resets the shown set, credits and score to their starting values
                        // of empty, 2 and 0, and shows the first question of the new round.
                        quiz_showed.clear();
                        help = 2;
                        point = 0;
                        help_.setText("مساعدة: " + help);
                        points.setText(String.valueOf(point));
                        dailog.cancel();
                        ShowQu();

                    }
                });
                exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();

                    }
                });

            }

        } catch (Exception ex) {

        }
    }

    public void ans1(View v) {
        // Created on every click but started only on a correct answer, and freed when it ends; the
        // other branches free it at once, and the wrong branch creates its own player.
        MediaPlayer mp = MediaPlayer.create(this, R.raw.correct);
        // Scoring: a correct answer adds 10 points and moves on. A wrong answer with fewer than 10
        // points opens a dialog and leaves the score as it is. Any other wrong answer takes away
        // 10. For example, at 10 points a wrong answer leaves 0, and a second wrong answer at 0
        // opens the dialog.
        if (ANS_C == 1) {
            mp.start();
            mp.setOnCompletionListener(release);

            Toast toast = new Toast(this); // Context
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 0);

            // The toast shows a custom view inflated from toast_true, with the activity's
            // toast_layout passed as the root.
            View mview = getLayoutInflater().inflate(R.layout.toast_true, findViewById(R.id.toast_layout));
            TextView ahsant = mview.findViewById(R.id.ahsant);
            ahsant.setText("أحسنت : واصل");
            toast.setView(mview);
            toast.show();
            point += 10;
            points.setText(String.valueOf(point));
            ShowQu();
        } else if (point < 10) {
            mp.release();
            AlertDialog.Builder builder = new AlertDialog.Builder(quiz.this);
            // Not cancelable, so the player must choose restart or help.
            builder.setCancelable(false);
            View mview = getLayoutInflater().inflate(R.layout.answer_false_and_not_have_point, null);
            Button restart = mview.findViewById(R.id.bu_restart);
            Button helpButton = mview.findViewById(R.id.bu_help);
            builder.setView(mview);
            final AlertDialog dailog = builder.create();
            dailog.show();
            restart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resets the round to 2 credits and 0 points; ShowQu is not called here, so
                    // the question on screen stays.
                    quiz_showed.clear();
                    help = 2;
                    point = 0;
                    help_.setText("مساعدة: " + help);
                    points.setText(String.valueOf(point));
                    dailog.cancel();

                }
            });
            helpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With credits left, help_bu reveals the answer and moves to the next
                    // question; with none, the activity closes after the toast.
                    if (help > 0) {
                        help_bu();
                        dailog.cancel();
                    } else {
                        Toast.makeText(myactivity, "لا يوجد لديك رصيد مساعدة", Toast.LENGTH_SHORT).show();
                        dailog.cancel();
                        finish();
                    }
                }
            });
        } else {
            mp.release();
            MediaPlayer mp2 = MediaPlayer.create(this, R.raw.wrong);
            mp2.start();
            mp2.setOnCompletionListener(release);
            Toast toast = new Toast(this); // Context
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            View mview = getLayoutInflater().inflate(R.layout.toast_false, findViewById(R.id.toast_layout));
            TextView ahsant = mview.findViewById(R.id.ahsant);
            ahsant.setText("إجابة غير موفقة : واصل");
            toast.setView(mview);
            toast.show();
            // ShowQu runs before the score drops, so it writes the old score, and the setText two
            // lines down replaces it with the new one.
            ShowQu();
            point -= 10;
            points.setText(String.valueOf(point));
        }
    }

    /**
     * Same flow as ans1 for button 2; here ShowQu runs after point += 10, so its own setText
     * already shows the new score.
     */
    public void ans2(View v) {
        MediaPlayer mp = MediaPlayer.create(this, R.raw.correct);
        if (ANS_C == 2) {
            mp.start();
            mp.setOnCompletionListener(release);
            Toast toast = new Toast(this); // Context
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            View mview = getLayoutInflater().inflate(R.layout.toast_true, findViewById(R.id.toast_layout));
            TextView ahsant = mview.findViewById(R.id.ahsant);
            ahsant.setText("أحسنت : واصل");
            toast.setView(mview);
            toast.show();
            point += 10;
            ShowQu();
            points.setText(String.valueOf(point));
        } else if (point < 10) {
            mp.release();
            AlertDialog.Builder builder = new AlertDialog.Builder(quiz.this);
            builder.setCancelable(false);
            View mview = getLayoutInflater().inflate(R.layout.answer_false_and_not_have_point, null);
            Button restart = mview.findViewById(R.id.bu_restart);
            Button helpButton = mview.findViewById(R.id.bu_help);
            builder.setView(mview);
            final AlertDialog dailog = builder.create();
            dailog.show();
            restart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    quiz_showed.clear();
                    help = 2;
                    point = 0;
                    help_.setText("مساعدة: " + help);
                    points.setText(String.valueOf(point));
                    dailog.cancel();

                }
            });
            helpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (help > 0) {
                        help_bu();
                        dailog.cancel();
                    } else {
                        Toast.makeText(myactivity, "لا يوجد لديك رصيد مساعدة", Toast.LENGTH_SHORT).show();
                        dailog.cancel();
                        finish();
                    }
                }
            });
        } else {
            mp.release();
            MediaPlayer mp2 = MediaPlayer.create(this, R.raw.wrong);
            mp2.start();
            mp2.setOnCompletionListener(release);
            Toast toast = new Toast(this); // Context
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            View mview = getLayoutInflater().inflate(R.layout.toast_false, findViewById(R.id.toast_layout));
            TextView ahsant = mview.findViewById(R.id.ahsant);
            ahsant.setText("إجابة غير موفقة : واصل");
            toast.setView(mview);
            toast.show();
            ShowQu();
            point -= 10;
            points.setText(String.valueOf(point));
        }
    }

    /**
     * Same flow as ans1 and ans2, for button 3.
     */
    public void ans3(View v) {
        MediaPlayer mp = MediaPlayer.create(this, R.raw.correct);
        if (ANS_C == 3) {
            mp.start();
            mp.setOnCompletionListener(release);
            Toast toast = new Toast(this); // Context
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            View mview = getLayoutInflater().inflate(R.layout.toast_true, findViewById(R.id.toast_layout));
            TextView ahsant = mview.findViewById(R.id.ahsant);
            ahsant.setText("أحسنت : واصل");
            toast.setView(mview);
            toast.show();
            point += 10;
            ShowQu();
            points.setText(String.valueOf(point));
        } else if (point < 10) {
            mp.release();
            AlertDialog.Builder builder = new AlertDialog.Builder(quiz.this);
            builder.setCancelable(false);
            View mview = getLayoutInflater().inflate(R.layout.answer_false_and_not_have_point, null);
            Button restart = mview.findViewById(R.id.bu_restart);
            Button helpButton = mview.findViewById(R.id.bu_help);
            builder.setView(mview);
            final AlertDialog dailog = builder.create();
            dailog.show();
            restart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    quiz_showed.clear();
                    help = 2;
                    point = 0;
                    help_.setText("مساعدة: " + help);
                    points.setText(String.valueOf(point));
                    dailog.cancel();

                }
            });
            helpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (help > 0) {
                        help_bu();
                        dailog.cancel();
                    } else {
                        Toast.makeText(myactivity, "لا يوجد لديك رصيد مساعدة", Toast.LENGTH_SHORT).show();
                        dailog.cancel();
                        finish();
                    }
                }
            });
        } else {
            mp.release();
            MediaPlayer mp2 = MediaPlayer.create(this, R.raw.wrong);
            mp2.start();
            mp2.setOnCompletionListener(release);
            Toast toast = new Toast(this); // Context
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            View mview = getLayoutInflater().inflate(R.layout.toast_false, findViewById(R.id.toast_layout));
            TextView ahsant = mview.findViewById(R.id.ahsant);
            ahsant.setText("إجابة غير موفقة : واصل");
            toast.setView(mview);
            toast.show();
            ShowQu();
            point -= 10;
            points.setText(String.valueOf(point));

        }
    }

    /**
     * Two separate checks: with 0 credits a dialog says so, and with credits left the answer is
     * revealed. help is decreased only here and only when above 0, and otherwise set only by
     * restart or raised by add_help, so it never goes below 0.
     */
    public void help_bu() {
        if (help == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(quiz.this);
            builder.setTitle("لا يوجد رصيد مساعدة");
            builder.setIcon(R.drawable.alert_dialog);
            builder.setNegativeButton(R.string.dilog_close, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).show();

        }
        if (help > 0) {
            LayoutInflater inflater = getLayoutInflater();
            Toast toast = new Toast(this); // Context
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            View mview = inflater.inflate(R.layout.toast_aswer, findViewById(R.id.layout_answer));
            TextView aswer_text = mview.findViewById(R.id.answer);

            // Reads the right choice before ShowQu runs, because ShowQu overwrites Ran_qu and
            // ANS_C for the next question.
            if (ANS_C == 1) {
                aswer_text.setText(ANS1.get(Ran_qu).toString());
            } else if (ANS_C == 2) {
                aswer_text.setText(ANS2.get(Ran_qu).toString());
            } else if (ANS_C == 3) {
                aswer_text.setText(ANS3.get(Ran_qu).toString());
            }

            toast.setView(mview);
            toast.show();

            // The helped question is skipped without changing the score, and then one credit is
            // spent.
            ShowQu();
            help--;
            help_.setText("مساعدة: " + help);

        }
    }

    /**
     * Click entry point from the layout; it calls help_bu, which the dialogs' help buttons also
     * call.
     */
    public void bu_help(View v) {
        help_bu();
    }

    public void add_help(View v) {
        // Trades 50 points for one credit. For example, 70 points and 2 credits become 20 points
        // and 3 credits; at 40 points nothing changes and a dialog states the 50-point need.
        if (point >= 50) {
            help++;

            point -= 50;
            help_.setText("مساعدة: " + help);
            points.setText(String.valueOf(point));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(quiz.this);
            builder.setTitle("يجب أن تتوفر على 50 نقطة لتتمكن من طلب المساعدة");
            builder.setIcon(R.drawable.alert_dialog);
            builder.setNegativeButton(R.string.dilog_close, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).show();
        }

    }

}
