/*
 * Steps through a three-page tutorial with back and next handlers, drawing each page's image,
 * caption and button state from the page index id. selectPage is the only drawing path and runs
 * after every index change; moving past the last page opens Splash_Screen and closes this screen.
 */
package com.drabevik.rafi9o__almoslim;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class help_Suplash extends AppCompatActivity {

    Button next, back;
    TextView explaine;
    ImageView image_splash;
    /**
     * Current page, 0 to 2 while the tutorial is shown; starts at the first page.
     */
    int id = 0;
    public void back(View view) {

        // At page 0 back keeps the index and only redraws the same page.
        if (id > 0) {
            id = id - 1;

        }

        selectPage();

    }

    public void next(View view) {

        if (id < 4) {
            id = id + 1;

        }

        selectPage();

        // Next on page 2 moves to 3, which selectPage does not draw. This then opens
        // Splash_Screen and closes the tutorial, so the cap of 4 above is never reached.
        if (id == 3) {

            startActivity(new Intent(help_Suplash.this, Splash_Screen.class));
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help__suplash);

        back = findViewById(R.id.button_back);
        next = findViewById(R.id.button_next);
        image_splash = findViewById(R.id.image_splash);
        explaine = findViewById(R.id.explaine);
        selectPage();

    }

    /**
     * Only ids 0, 1 and 2 are drawn; any other value leaves the screen unchanged. Page 0 hides
     * back since nothing comes before it, and page 2 gives next a different label as the last
     * step.
     */
    public void selectPage() {

        if (id == 0) {
            image_splash.setImageResource(R.drawable.help_setting);
            explaine.setText("يمكنك التحكم في نظام ا\ufef9شعارات على صفحة ا\ufef9عدادات");
            next.setText("التالي");

            back.setVisibility(View.INVISIBLE);
        }
        if (id == 1) {
            image_splash.setImageResource(R.drawable.help_searsh);

            explaine.setText("نتائج البحث في هده الصفحة لاتظهر ا\u064dلا بعد الضغط على زر البحث");
            next.setText("التالي");
            back.setVisibility(View.VISIBLE);
        }
        if (id == 2) {
            image_splash.setImageResource(R.drawable.help_help);

            explaine.setText("أغلب التعليمات التي ستبحث عنها ستجدني وضعتها في المساعدة");
            next.setText("تم");
            back.setVisibility(View.VISIBLE);
        }

    }
}
