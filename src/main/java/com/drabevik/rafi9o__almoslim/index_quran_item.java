/*
 * Holds one list entry with an int id and five String fields. The fields are public, so callers
 * may read and write them directly as well as through the getters and setters, none of which check
 * or convert values.
 */
package com.drabevik.rafi9o__almoslim;

public class index_quran_item {

    public String nameAr ;
    public String type ;
    public String count ;
    public String index ;
    public String index_juz ;
    /**
     * The only numeric field; count, index and index_juz stay as text.
     */
    public int id;

    /**
     * Takes id first, though it is declared last; the five strings follow in field order.
     */
    public index_quran_item(int id,String nameAr, String type, String count, String index, String index_juz) {
        this.nameAr = nameAr;
        this.type = type;
        this.count = count;
        this.index = index;
        this.index_juz = index_juz;

        this.id = id;
    }

    public String getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public String getIndex() {
        return index;
    }

    public String getIndex_juz() {
        return index_juz;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getType() {
        return type;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setIndex_juz(String index_juz) {
        this.index_juz = index_juz;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public void setType(String type) {
        this.type = type;
    }
}
