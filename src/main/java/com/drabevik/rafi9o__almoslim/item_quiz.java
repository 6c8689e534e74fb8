package com.drabevik.rafi9o__almoslim;

/**
 * One quiz question. ans_correct is "1", "2" or "3", the number of the right answer.
 */
public class item_quiz {
    String qu, ans_correct, ans1, ans2, ans3;

    public item_quiz(String qu, String ans_correct, String ans1, String ans2, String ans3) {
        this.qu = qu;
        this.ans_correct = ans_correct;
        this.ans1 = ans1;
        this.ans2 = ans2;
        this.ans3 = ans3;
    }
}
