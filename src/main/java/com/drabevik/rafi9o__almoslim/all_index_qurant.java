/*
 * Lists the suras read from the index_quran.json asset and filters them by name as the user types
 * in the toolbar search view. getJson fills listIndex once, giving each entry the id of its
 * position in the file. search rebuilds listIndex_Search from listIndex on every query change and
 * swaps in a new adapter over it. The inner listAdapter draws each row and, when a sura name is
 * tapped, starts show_txt with the sura number, name, verse count and first juz.
 */
package com.drabevik.rafi9o__almoslim;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuItemCompat;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class all_index_qurant extends AppCompatActivity implements SearchView.OnQueryTextListener {
    /**
     * The full sura list in file order; search reads it but never changes it.
     */
    ArrayList<index_quran_item> listIndex=new ArrayList<>();
    /**
     * Cleared and refilled on each query; the adapter shown after a search holds this same list.
     */
    ArrayList<index_quran_item> listIndex_Search=new ArrayList<>();

    ListView  listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_index_qurant);

        listView=findViewById(R.id.list_qurant);
        getJson();
        getSupportActionBar().setTitle(R.string.quran_karim);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mi = this.getMenuInflater();
        // The search menu supplies the item whose action view becomes the SearchView wired to this
        // activity.
        mi.inflate(R.menu.search,menu);

         // get view of search icon in toolbar
            MenuItem menu_search_item = menu.findItem(R.id.search);
            // get search view
            SearchView search_View=(SearchView)MenuItemCompat.getActionView(menu_search_item);
            // set onQueryTextListener
            search_View.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.back){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Expects a top-level array of sura objects with string fields titleAr, type, count and index
     * plus a non-empty juz array. A missing field or an empty juz array throws JSONException,
     * which is only printed, and no adapter is attached.
     */
    public void getJson() {
        String json_name = "index_quran.json";
            try {
                InputStream is = getAssets().open(json_name);

                int size = is.available();
                byte[] buffer = new byte[size];
                 is.read(buffer);
                 is.close();
                String json = new String(buffer, "UTF-8");
                JSONArray jsonArray=new JSONArray(json);

                for (int i=0;i<jsonArray.length();i++){
                    JSONObject json_data=jsonArray.getJSONObject(i);
                    String title_ar=json_data.getString("titleAr");
                    String type=json_data.getString("type");
                    String count=json_data.getString("count");
                    String index=json_data.getString("index");
                    // index of the first juz of the sura
                    String index_juz=json_data.getJSONArray("juz").getJSONObject(0).getString("index");
                    // The loop counter becomes the id, so ids run from 0 in file order; the tap
                    // handler adds one to get the sura number.
                    listIndex.add(new index_quran_item(i,title_ar,type,count,index,index_juz));
                }
                listAdapter listAdapter=new listAdapter(listIndex);
                listView.setAdapter(listAdapter);

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        search(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        search(newText);
        return true;
    }

    /**
     * Matching is a case-sensitive substring test on the Arabic name. An empty query matches every
     * entry, so clearing the search box brings back the full list. Matches are copied as new items
     * that keep their original id.
     */
    public  void search(String query){
        listIndex_Search.clear();

        // check if any name in data base like the name of search use (for ex: if user write the word (فاتح) it loop all couples and return the matchs couples.)
        for (int i=0;i<listIndex.size();i++) {
            String nameAr=listIndex.get(i).getNameAr();
            String type=listIndex.get(i).getType();
            String count=listIndex.get(i).getCount();
            String index=listIndex.get(i).getIndex();
            String index_juz=listIndex.get(i).getIndex_juz();
            int id=listIndex.get(i).getId();

            if (nameAr.contains(query)){
                listIndex_Search.add(new index_quran_item(id,nameAr,type,count,index,index_juz));
            }

        }

        //  show  all matching data
        listAdapter listAdapter=new listAdapter(listIndex_Search);
        // A fresh adapter is set on every keystroke rather than notifying the old one.
        listView.setAdapter(listAdapter);
    }

    class listAdapter extends BaseAdapter {
        ArrayList<index_quran_item> items=new ArrayList<>();

        public listAdapter(ArrayList<index_quran_item> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return getItemId(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            view=getLayoutInflater().inflate(R.layout.qurant_index_item,null);

            TextView num_sora= view.findViewById(R.id.num_sora);
            TextView name_sora= view.findViewById(R.id.name_sora);
            TextView num_ayat= view.findViewById(R.id.num_aya);
            ImageView makan_tnzil= view.findViewById(R.id.img_makan_tnzil);

            num_sora.setText(items.get(position).getIndex());
            name_sora.setText(items.get(position).getNameAr());
            num_ayat.setText(items.get(position).getCount());

                // Only the exact strings Madaniyah and Makkiyah set an image; any other type
                // leaves the layout's default.
                if (items.get(position).getType().contentEquals("Madaniyah")){
                    makan_tnzil.setImageResource(R.drawable.madina_img);
                }else if (items.get(position).getType().contentEquals("Makkiyah")){
                    makan_tnzil.setImageResource(R.drawable.mecca_img);
                }

            // The Al_Mushaf.ttf asset font is applied to the sura name on every row.
            name_sora.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Al_Mushaf.ttf"));
            // Only the name view reacts to taps, not the whole row.
            name_sora.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The number sent is the sura's own number, its stored id plus one, also after
                    // a search. For example, id 1 gives "2", which show_txt receives under "id".
                    String get_num_sora=String.valueOf(items.get(position).getId()+1);
                    String num_ayat=items.get(position).getCount();
                    String name_sora=items.get(position).getNameAr();
                    Intent intent=new Intent(all_index_qurant.this,show_txt.class);
                    intent.putExtra("id",get_num_sora);
                    intent.putExtra("title",name_sora);
                    intent.putExtra("num_ayat",num_ayat);


                    // The first juz stored by getJson is passed on under the key "juz2".
                    String juz2 = items.get(position).getIndex_juz();
                    intent.putExtra("juz2", juz2);

                    startActivity(intent);

                }
            });
            return view;
        }
    }
}
