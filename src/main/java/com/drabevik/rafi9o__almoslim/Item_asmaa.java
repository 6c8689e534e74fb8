package com.drabevik.rafi9o__almoslim;

/**
 * Three texts and an open-or-shut flag. The names list keeps a name's number, the name and its
 * meaning here; the adkar list keeps a zekr, its repeat count and its merit.
 */
public class Item_asmaa {
    String order, ArName, desc;
    private boolean expandable;

    public Item_asmaa(String order, String ArName, String desc) {
        this.order = order;
        this.ArName = ArName;
        this.desc = desc;
    }

    public String getOrder() {
        return order;
    }

    public String getArName() {
        return ArName;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }
}
