package com.drabevik.rafi9o__almoslim;

/**
 * The Prophet's biography: salah's topic list with its own topics and pages (142 on).
 */
public class sira_nabawya extends salah {
    {
        title_bar = R.string.sira_nabawya;
        first_page = 142;
        titles = new String[]{"مولده ونشأته", "البعثة", "الهجرة إلى المدينة", "وفاته"};
    }
}
