/*
 * Keeps its own copy of the hot list and binds each entry to a row that shows its rank from 1 and
 * its title. A tap passes the tapped row's view and data to the single listener that has been set.
 */
package com.dalnora.pack.video.adapter;

import android.view.View;

import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.ItemSearchResultBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot search words: a drama title per row; a tap reports the drama.
 */
public class HotTextListAdapter extends DataBoundAdapter<ItemSearchResultBinding> {
    private final List<VideoPlayData> hotList = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(View v, VideoPlayData data);
    }

    public HotTextListAdapter() {
        super(R.layout.item_search_result);
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list do
     * not show until setData runs again. Every row is redrawn.
     */
    public void setData(List<VideoPlayData> list) {
        hotList.clear();
        hotList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void bindItem(DataBoundViewHolder<ItemSearchResultBinding> holder, int position) {
        VideoPlayData data = hotList.get(position);
        // Position 0 with title X shows "1  X": the rank, two spaces, then the title.
        holder.binding.textHot.setText((position + 1) + "  " + data.getTitle());
        // The listener is read at tap time, so a listener set after binding still gets taps; with
        // none set, a tap does nothing.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return hotList.size();
    }
}
