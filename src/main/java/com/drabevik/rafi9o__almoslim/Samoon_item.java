package com.drabevik.rafi9o__almoslim;

/**
 * One fasting day: its name, its merit, the verses and hadiths on it, its day and month, and
 * whether its row is open.
 */
public class Samoon_item {
    String name, thwap, a7adith, day, month;
    private boolean expandable;

    public Samoon_item(String name, String thwap, String a7adith, String day, String month) {
        this.name = name;
        this.thwap = thwap;
        this.a7adith = a7adith;
        this.day = day;
        this.month = month;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }
}
