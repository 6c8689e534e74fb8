package com.drabevik.rafi9o__almoslim;

/**
 * One tile of a grid: an image resource and its title.
 */
public class main_item {
    int image;
    String title;

    public main_item(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
