/*
 * Holds one record as four strings with a getter and setter each: an id, an info text, a fav value
 * and a search text. fav is a String rather than a boolean, so what counts as marked is decided by
 * the code that sets it. Nothing is validated or converted.
 */
package com.drabevik.rafi9o__almoslim;

public class index_bokhari {
    String id_albukhari, albukhari_info, fav,search_albokhari;

    /**
     * Arguments map one to one onto the fields in declaration order.
     */
    public index_bokhari(String id_albukhari, String albukhari_info, String fav, String search_albokhari) {
        this.id_albukhari = id_albukhari;
        this.albukhari_info = albukhari_info;
        this.fav = fav;
        this.search_albokhari = search_albokhari;
    }

    public String getId_albukhari() {
        return id_albukhari;
    }

    public void setId_albukhari(String id_albukhari) {
        this.id_albukhari = id_albukhari;
    }

    public String getAlbukhari_info() {
        return albukhari_info;
    }

    public void setAlbukhari_info(String albukhari_info) {
        this.albukhari_info = albukhari_info;
    }

    public String getFav() {
        return fav;
    }

    public void setFav(String fav) {
        this.fav = fav;
    }

    public String getSearch_albokhari() {
        return search_albokhari;
    }

    public void setSearch_albokhari(String search_albokhari) {
        this.search_albokhari = search_albokhari;
    }
}
