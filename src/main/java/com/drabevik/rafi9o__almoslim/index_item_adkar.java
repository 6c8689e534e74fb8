package com.drabevik.rafi9o__almoslim;

/**
 * One title of an index list and the id of the page it opens.
 */
public class index_item_adkar {
    String id, title;

    public index_item_adkar(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
