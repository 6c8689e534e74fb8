/*
 * Loads the names from an asset at start-up and shows them in a RecyclerView through
 * MyAdapter_asmaa. The static content helper reads the file and parses the JSON. getJson turns
 * each entry's order, name and desc keys into an Item_asmaa. sawm calls the same helper for its
 * own asset.
 */
package com.drabevik.rafi9o__almoslim;

import android.content.Context;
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
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The names of Allah from asmaa_allah.json; a tap on a name opens its meaning.
 */
public class asma_llah extends AppCompatActivity {
    RecyclerView recyclerView;
    ArrayList<Item_asmaa> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adkar);
        getSupportActionBar().setTitle(R.string.asma_llah);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The layout manager is set first, so the list can draw as soon as getJson attaches the
        // adapter.
        getJson();
    }

    public void getJson() {
        // Any read or parse error, including a missing key in a single entry, is only printed. The
        // adapter is then never set and the screen stays empty.
        try {
            JSONArray jsonArray = content(this, "asmaa_allah.json");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json_data = jsonArray.getJSONObject(i);
                arrayList.add(new Item_asmaa(json_data.getString("order"), json_data.getString("name"), json_data.getString("desc")));
            }
            recyclerView.setAdapter(new MyAdapter_asmaa(arrayList));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The "content" array of a JSON asset; sawm reads its list the same way.
     */
    static JSONArray content(Context context, String asset) throws IOException, JSONException {
        InputStream is = context.getAssets().open(asset);
        // The buffer is sized from available() and filled by one read, then decoded as UTF-8. The
        // top-level object must hold a "content" array or a JSONException is thrown.
        byte[] buffer = new byte[is.available()];
        is.read(buffer);
        is.close();
        return new JSONObject(new String(buffer, "UTF-8")).getJSONArray("content");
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
