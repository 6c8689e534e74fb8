/*
 * Holds one record of twelve String fields plus an expandable flag, with a getter and setter for
 * each. The constructor sets all the strings together, and they are also public, so they can be
 * changed directly. expandable is not a constructor argument: it starts false on every new record
 * and changes only through setExpandable, which lets a caller keep per-record display state
 * alongside the data. No method checks, trims or converts a value.
 */
package com.drabevik.rafi9o__almoslim;

public class index_tafsir_quran {
    /**
     * All values are kept as text, including numeric ones such as sura_num, aya_num and juz, so
     * callers must parse them to compare or sort by number.
     */
    public String id_quran_ayat, sura_num,    sura,      aya_num,     aya ,search_aya,ma3ny_aya , e3rab_quran, tafsir_moysar,    tafsir_saadi, tafsir_baghawi,juz;

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    /**
     * Declared after its accessors; as a boolean field it is false until setExpandable is called.
     */
    private boolean expandable;


    /**
     * Twelve String arguments in the same order as the field declaration; because all share one
     * type, swapping two of them compiles without error and only shows up as wrong data.
     */
    public index_tafsir_quran(String id_quran_ayat, String sura_num, String sura, String aya_num, String aya, String search_aya, String ma3ny_aya, String e3rab_quran, String tafsir_moysar, String tafsir_saadi, String tafsir_baghawi, String juz) {
        this.id_quran_ayat = id_quran_ayat;
        this.sura_num = sura_num;
        this.sura = sura;
        this.aya_num = aya_num;
        this.aya = aya;
        this.search_aya = search_aya;
        this.ma3ny_aya = ma3ny_aya;
        this.e3rab_quran = e3rab_quran;
        this.tafsir_moysar = tafsir_moysar;
        this.tafsir_saadi = tafsir_saadi;
        this.tafsir_baghawi = tafsir_baghawi;
        this.juz = juz;
    }

    public String getId_quran_ayat() {
        return id_quran_ayat;
    }

    public void setId_quran_ayat( String id_quran_ayat) {
        this.id_quran_ayat = id_quran_ayat;
    }

    public String getSura_num() {
        return sura_num;
    }

    public void setSura_num( String sura_num) {
        this.sura_num = sura_num;
    }

    public String getSura() {
        return sura;
    }

    public void setSura( String sura) {
        this.sura = sura;
    }

    public String getAya_num() {
        return aya_num;
    }

    public void setAya_num( String aya_num) {
        this.aya_num = aya_num;
    }

    public String getAya() {
        return aya;
    }

    public void setAya( String aya) {
        this.aya = aya;
    }

    public String getSearch_aya() {
        return search_aya;
    }

    public void setSearch_aya( String search_aya) {
        this.search_aya = search_aya;
    }

    public String getMa3ny_aya() {
        return ma3ny_aya;
    }

    public void setMa3ny_aya( String ma3ny_aya) {
        this.ma3ny_aya = ma3ny_aya;
    }

    public String getE3rab_quran() {
        return e3rab_quran;
    }

    public void setE3rab_quran( String e3rab_quran) {
        this.e3rab_quran = e3rab_quran;
    }

    public String getTafsir_moysar() {
        return tafsir_moysar;
    }

    public void setTafsir_moysar( String tafsir_moysar) {
        this.tafsir_moysar = tafsir_moysar;
    }

    public String getTafsir_saadi() {
        return tafsir_saadi;
    }

    public void setTafsir_saadi( String tafsir_saadi) {
        this.tafsir_saadi = tafsir_saadi;
    }

    public String getTafsir_baghawi() {
        return tafsir_baghawi;
    }

    public void setTafsir_baghawi( String tafsir_baghawi) {
        this.tafsir_baghawi = tafsir_baghawi;
    }

    public String getJuz() {
        return juz;
    }

    public void setJuz( String juz) {
        this.juz = juz;
    }






}
