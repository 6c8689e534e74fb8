/*
 * Shows the app name and, on a second line, the version label followed by the version name taken
 * from the build configuration, under the about title.
 */
package com.drabevik.rafi9o__almoslim;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's name and version.
 */
public class about extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        getSupportActionBar().setTitle(R.string.about);
        TextView about_text = findViewById(R.id.about_text);
        about_text.setText(getString(R.string.app_name) + "\n" + getString(R.string.version) + " " + BuildConfig.VERSION_NAME);
    }
}
