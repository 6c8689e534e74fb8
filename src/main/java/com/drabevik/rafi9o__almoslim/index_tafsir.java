package com.drabevik.rafi9o__almoslim;

/**
 * One dream interpretation; s is its zero-based position in the table.
 */
public class index_tafsir {
    String name, type, title, story;
    int s;

    public index_tafsir(String name, String type, String title, String story, int s) {
        this.name = name;
        this.type = type;
        this.title = title;
        this.story = story;
        this.s = s;
    }

    public String getTitle() {
        return title;
    }

    public String getStory() {
        return story;
    }
}
