/*
 * Shows a list of Item_asmaa entries as rows whose detail part expands and collapses on tap. The
 * adapter keeps the caller's list and reads it on each bind; tapping a row's header flips that
 * item's expanded flag and asks for that position to be rebound, and onBindViewHolder turns the
 * flag into the visibility of the expandable layout.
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

public class MyAdapter_asmaa extends RecyclerView.Adapter<MyAdapter_asmaa.ViewHolder>{
    /**
     * Holds the list passed to the constructor; no copy is made, so later changes by the caller
     * need a notify call to reach the screen.
     */
    public ArrayList<Item_asmaa> item_asmaas;
    asma_llah asma_llah=new asma_llah();

    public MyAdapter_asmaa(ArrayList<Item_asmaa> ItemArrayList) {
        this.item_asmaas = ItemArrayList;


    }
    /**
     * An inner class, so its click listener can read item_asmaas and call the outer adapter's
     * notifyItemChanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_order, txt_ArName, txt_desc;
        LinearLayout linearLayout;
        LinearLayout expandableLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_order = itemView.findViewById(R.id.order);
            txt_ArName = itemView.findViewById(R.id.ar_name);
            txt_desc = itemView.findViewById(R.id.desc);
            linearLayout= itemView.findViewById(R.id.linearlayout);
            expandableLayout = itemView.findViewById(R.id.expandable_layout);


            // Toggle the expanded state of the tapped item
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it matches the row's current place in
                    // the list rather than the one it had when the holder was made.
                    Item_asmaa item_asmaa = item_asmaas.get(getAdapterPosition());
                    item_asmaa.setExpandable(!item_asmaa.isExpandable());
                    // The expanded state is stored in the item, not the view, so a recycled holder
                    // shows the right state when it is bound again.
                    notifyItemChanged(getAdapterPosition());


                }
            });

        }

    }

    @Override
    public MyAdapter_asmaa.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_asmaa,parent,false);
        return new MyAdapter_asmaa.ViewHolder(view);

    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        holder.txt_order.setText(item_asmaas.get(position).order);
        holder.txt_ArName.setText(item_asmaas.get(position).ArName);
        holder.txt_desc.setText(item_asmaas.get(position).desc);
        boolean isExpandable = item_asmaas.get(position).isExpandable();
        // GONE removes the detail part from layout, so a collapsed row takes no room for it.
        holder.expandableLayout.setVisibility(isExpandable ?View.VISIBLE:View.GONE);


    }

    public int getItemCount() {
        return item_asmaas.size();

    }



}
