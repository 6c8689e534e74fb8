/*
 * Loads every fatwa from Database, keeps those whose category equals the "title" extra, and feeds
 * their questions and answers to myExpandableFatawi. The questions list gives the group order. The
 * answers map, keyed by question text, gives each group's single child.
 */
package com.drabevik.rafi9o__almoslim;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The fatwas of one category, named by the "title" extra: each question is a group and its answer
 * the child shown when the group is opened.
 */
public class dep_activity extends AppCompatActivity {
    Database database = new Database(this);
    ExpandableListView expandableListView;
    ArrayList questions = new ArrayList();
    HashMap<String, ArrayList<String>> answers = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dep);
        String title = getIntent().getStringExtra("title");
        getSupportActionBar().setTitle(title);
        expandableListView = findViewById(R.id.expandable_list);

        // All fatwas are read and then filtered here in list order, so the groups follow the order
        // the database returns.
        ArrayList<item_fatawy> list = database.get_fatawi_info();
        for (int i = 0; i < list.size(); i++) {
            item_fatawy fatwa = list.get(i);
            // The category must match the extra by exact string equality, and a missing extra
            // matches nothing. A question already in the map is skipped, so a duplicate appears
            // once and keeps only its first answer.
            if (fatwa.getFtwy_type().equals(title) && !answers.containsKey(fatwa.getQuestion())) {
                questions.add(fatwa.getQuestion());
                // Each question gets a one-element list, so every group has exactly one child.
                ArrayList<String> answer = new ArrayList<>();
                answer.add(fatwa.getAnswer());
                answers.put(fatwa.getQuestion(), answer);
            }
        }
        expandableListView.setAdapter(new myExpandableFatawi(this, questions, answers));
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
