/*
 * Shows a list of Samoon_item entries as rows with a name, a date and a detail part that expands
 * and collapses on tap. The adapter keeps the caller's list; a tap on a row's header flips that
 * item's expanded flag and requests a rebind of that position, and onBindViewHolder fills the
 * texts and sets the detail part's visibility from the flag.
 */
package com.drabevik.rafi9o__almoslim;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MyAdapter_samoon extends RecyclerView.Adapter<MyAdapter_samoon.ViewHolder> {
    /**
     * Holds the list passed to the constructor without copying it, so later changes by the caller
     * need a notify call to show.
     */
    public ArrayList<Samoon_item> Samoon_items;

    public MyAdapter_samoon(ArrayList<Samoon_item> Samoon_items, sawm sawm) {

        this.Samoon_items = Samoon_items;


    }

    /**
     * An inner class, so its click listener can reach Samoon_items and the outer adapter's
     * notifyItemChanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_name, txt_tawab, txt_ahadith, txt_yawm_siyam;
        LinearLayout linearLayout;
        LinearLayout expandableLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_name = itemView.findViewById(R.id.lyawm);
            txt_tawab = itemView.findViewById(R.id.fadl_siam);
            txt_ahadith = itemView.findViewById(R.id.ayat_ahadith);
            txt_yawm_siyam = itemView.findViewById(R.id.yawm_siyam);

            linearLayout = itemView.findViewById(R.id.linearlayout);
            expandableLayout = itemView.findViewById(R.id.expandable_layout);


            // Toggle the expanded state of the tapped item
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it refers to the row's current place
                    // in the list.
                    Samoon_item samoon_item = Samoon_items.get(getAdapterPosition());
                    samoon_item.setExpandable(!samoon_item.isExpandable());
                    // The flag lives in the item, so the expanded state outlasts view recycling
                    // and is reapplied on each bind.
                    notifyItemChanged(getAdapterPosition());


                }
            });

        }

    }

    @Override
    public MyAdapter_samoon.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_samoon, parent, false);
        return new MyAdapter_samoon.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final MyAdapter_samoon.ViewHolder holder, int position) {

        holder.txt_name.setText(Samoon_items.get(position).name);
        holder.txt_tawab.setText(Samoon_items.get(position).thwap);
        holder.txt_ahadith.setText(Samoon_items.get(position).a7adith);
        // Day and month are joined with a slash, for example day 10 and month 1 give "10/1".
        holder.txt_yawm_siyam.setText(Samoon_items.get(position).day + "/" + Samoon_items.get(position).month);
        boolean isExpandable = Samoon_items.get(position).isExpandable();
        // GONE takes the detail part out of layout, so a collapsed row shrinks to its header.
        holder.expandableLayout.setVisibility(isExpandable ? View.VISIBLE : View.GONE);


    }

    public int getItemCount() {
        // The count is the list size; an empty list shows no rows.
        return Samoon_items.size();

    }


}
