/*
 * Reads the fasting days from an asset through asma_llah.content at start-up. It turns each entry
 * into a Samoon_item and shows them in a RecyclerView via MyAdapter_samoon, which also receives
 * this activity. A back menu item closes the screen.
 */
package com.drabevik.rafi9o__almoslim;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The recommended fasting days from sawm.json; a tap on a day opens its merit and hadiths.
 */
public class sawm extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Filled by getJson in asset order; onCreate calls getJson once, so nothing needs to clear the
     * list first.
     */
    ArrayList<Samoon_item> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adkar);
        getSupportActionBar().setTitle(R.string.sawm);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getJson();
    }

    public void getJson() {
        try {
            JSONArray jsonArray = asma_llah.content(this, "sawm.json");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json_data = jsonArray.getJSONObject(i);
                // Each entry must hold all five keys, name, thwap, a7adith, day and month, as
                // strings. A single missing key throws and stops the whole load.
                arrayList.add(new Samoon_item(json_data.getString("name"), json_data.getString("thwap"),
                        json_data.getString("a7adith"), json_data.getString("day"), json_data.getString("month")));
            }
            recyclerView.setAdapter(new MyAdapter_samoon(arrayList, this));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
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
