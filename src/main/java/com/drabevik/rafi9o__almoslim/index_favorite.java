package com.drabevik.rafi9o__almoslim;

/**
 * One saved favourite: the page id, its title and the asset page it opens.
 */
public class index_favorite {
    String id, title, data_file;

    public index_favorite(String id, String title, String data_file) {
        this.id = id;
        this.title = title;
        this.data_file = data_file;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getData_file() {
        return data_file;
    }
}
