/*
 * Holds one record as four strings (id, aya_number, sora_number, aya_text) with plain getters and
 * setters; nothing is checked or converted, so the numbers stay text and callers parse them.
 */
package com.drabevik.rafi9o__almoslim;

public class index_aya_today {


    String id,aya_number,sora_number,aya_text;

    /**
     * Arguments are stored in the order id, aya_number, sora_number, aya_text; all are String, so
     * swapping the two number arguments compiles without error.
     */
    public index_aya_today(String id, String aya_number, String sora_number, String aya_text) {
        this.id = id;
        this.aya_number = aya_number;
        this.sora_number = sora_number;
        this.aya_text = aya_text;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAya_number() {
        return aya_number;
    }

    public void setAya_number(String aya_number) {
        this.aya_number = aya_number;
    }

    public String getSora_number() {
        return sora_number;
    }

    public void setSora_number(String sora_number) {
        this.sora_number = sora_number;
    }

    public String getAya_text() {
        return aya_text;
    }

    public void setAya_text(String aya_text) {
        this.aya_text = aya_text;
    }
}
