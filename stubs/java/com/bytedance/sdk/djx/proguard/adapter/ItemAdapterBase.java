// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: a list of text entries.
package com.bytedance.sdk.djx.proguard.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final List<String> items = new ArrayList<>();

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
