package com.drabevik.rafi9o__almoslim;

import android.widget.ImageView;

/**
 * One prophet's story: its zero-based id, its title and the image view it was listed with.
 */
public class index_anbiyaa {
    String id, title;
    ImageView img;

    public index_anbiyaa(String id, String title, ImageView img) {
        this.id = id;
        this.title = title;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
