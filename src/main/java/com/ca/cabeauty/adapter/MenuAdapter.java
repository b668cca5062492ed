/*
 * Adapter for plain string rows built on android's simple_list_item_1, whose root is a TextView;
 * that is why convert casts itemView and sets its text directly.
 */
package com.ca.cabeauty.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class MenuAdapter extends e.b.a.a.a.b<String, RecyclerView.ViewHolder> {

    public MenuAdapter(List<String> data) {
        super(android.R.layout.simple_list_item_1, data);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, String item) {
        ((TextView) holder.itemView).setText(item);
    }
}
