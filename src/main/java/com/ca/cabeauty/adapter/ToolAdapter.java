/*
 * Shows a row of icons in which the icon at the selected position is swapped for its counterpart
 * in selectedIcons; clicking an icon selects it and rebinds every item.
 */
package com.ca.cabeauty.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two lists are matched by index, so selectedIcons needs an entry for every position that
     * can be selected.
     */
    private final List<Integer> icons;
    private final List<Integer> selectedIcons;
    /**
     * -1 means no selection, because no position equals it.
     */
    private int selected = -1;

    public ToolAdapter(Context context, List<Integer> icons, List<Integer> selectedIcons) {
        this.icons = icons;
        this.selectedIcons = selectedIcons;
    }

    public void onItemSelected(int position) {
        selected = position;
        // notifyDataSetChanged rebinds all items, which both highlights the new icon and restores
        // the previously selected one.
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selected = -1;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new ImageView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView icon = (ImageView) holder.itemView;
        icon.setImageResource((position == selected ? selectedIcons : icons).get(position));
        icon.setOnClickListener(v -> onItemSelected(position));
    }

    @Override
    public int getItemCount() {
        // The count comes from icons alone.
        return icons.size();
    }
}
