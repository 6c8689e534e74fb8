/*
 * Holds one fatwa's five strings as given, with getters for all of them except the id.
 */
package com.drabevik.rafi9o__almoslim;

/**
 * One fatwa: the mufti, its category, the question and its answer.
 */
public class item_fatawy {
    String id, mofty_name, ftwy_type, question, answer;

    public item_fatawy(String id, String mofty_name, String ftwy_type, String question, String answer) {
        this.id = id;
        this.mofty_name = mofty_name;
        this.ftwy_type = ftwy_type;
        this.question = question;
        this.answer = answer;
    }

    public String getMofty_name() {
        return mofty_name;
    }

    /**
     * dep_activity compares this value with its "title" extra by exact equality to pick a
     * category's fatwas.
     */
    public String getFtwy_type() {
        return ftwy_type;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
