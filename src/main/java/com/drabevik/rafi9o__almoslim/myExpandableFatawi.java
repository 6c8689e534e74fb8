/*
 * Backs an expandable list in which each group is a type label and its children are the strings
 * that the map holds under that label. Group order comes from the list, and every child lookup
 * goes through the map with the group's label as the key, so the list and the map must agree. A
 * view is inflated only when no recycled view is passed in, and its text is set again on every
 * call.
 */
package com.drabevik.rafi9o__almoslim;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

public class myExpandableFatawi extends BaseExpandableListAdapter {
    Context context;
    ArrayList fatawy_type = new ArrayList();
    /**
     * Keyed by the same objects that fatawy_type holds; a label with no entry here makes get
     * return null, and the count or child lookup then throws.
     */
    Map<String, ArrayList<String>> fatawy;

    public myExpandableFatawi(Context context, ArrayList fatawy_type, Map<String, ArrayList<String>> fatawy) {
        this.context = context;
        this.fatawy_type = fatawy_type;
        this.fatawy = fatawy;

    }

    @Override
    public int getGroupCount() {
        return fatawy_type.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Example: if group 0 is a label that maps to a list of 4 strings, group 0 shows 4
        // children.
        return fatawy.get(fatawy_type.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return fatawy_type.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return fatawy.get(fatawy_type.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The cast means every entry in fatawy_type must be a String.
        String fatwa = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent; the view is reused later through convertView, and its
            // text is overwritten below on each call.
            convertView = inflater.inflate(R.layout.type_fatawy, null);
        }
        TextView textView = convertView.findViewById(R.id.text_fatawy_type);
        textView.setText(fatwa);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String fatwa = (String) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_adkar, null);
        }
        TextView textView = convertView.findViewById(R.id.adkar);
        textView.setText(fatwa);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
