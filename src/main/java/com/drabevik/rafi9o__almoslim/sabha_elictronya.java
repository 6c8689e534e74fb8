/*
 * Keeps a press count in a field and shows it in the count view at start and after every change.
 * tasbih adds one and reset sets the count to 0.
 */
package com.drabevik.rafi9o__almoslim;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Electronic tasbih: each press of the big button counts one; reset starts again from 0.
 */
public class sabha_elictronya extends AppCompatActivity {
    /**
     * The count is held only in this field, so a new instance of the screen starts again from 0.
     */
    int count = 0;
    TextView count_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sabha_elictronya);
        getSupportActionBar().setTitle(R.string.tasbih);
        count_text = findViewById(R.id.count);
        count_text.setText(String.valueOf(count));
    }

    public void tasbih(View view) {
        count++;
        count_text.setText(String.valueOf(count));
    }

    public void reset(View view) {
        count = 0;
        count_text.setText(String.valueOf(count));
    }
}
