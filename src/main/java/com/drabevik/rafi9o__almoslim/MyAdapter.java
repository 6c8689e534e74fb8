/*
 * Shows a list of main_item tiles in a RecyclerView, each inflated from item_main with its image
 * and title. Taps don't choose anything here: each ViewHolder registers itself as its row's click
 * listener and forwards the tapped row's position to the OnNoteListener given at construction. The
 * owning screen then maps that position to an action.
 */
package com.drabevik.rafi9o__almoslim;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Grid of tiles. A tap on a tile hands its position to the listener, which picks the screen.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so after this list changes the adapter must be notified for
     * the grid to redraw.
     */
    public ArrayList<main_item> main_items;
    private OnNoteListener mOnNoteListener;

    public MyAdapter(ArrayList<main_item> main_items, OnNoteListener onNoteListener) {
        this.main_items = main_items;
        this.mOnNoteListener = onNoteListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;
        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time rather than stored when the row was bound, so it
            // follows the row after items move.
            mOnNoteListener.onNoteClick(getAdapterPosition());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.image.setImageResource(main_items.get(position).getImage());
        holder.title.setText(main_items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return main_items.size();
    }

    public interface OnNoteListener {
        void onNoteClick(int position);
    }
}
