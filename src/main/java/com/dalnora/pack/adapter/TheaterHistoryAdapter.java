/*
 * Binds the lately watched dramas into a strip with each cover, title and the episode reached, and
 * passes item clicks to the listener set. The list is held as given, not copied. Clicks are
 * checked against a null listener at click time, so the listener may be set before or after
 * binding.
 */
package com.dalnora.pack.adapter;

import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.ItemTheaterTopHistoryLayoutBinding;

import java.util.List;

import imageloader.ImageLoader;

/**
 * The theater's strip of dramas watched lately: cover, title and the episode reached.
 */
public class TheaterHistoryAdapter extends DataBoundAdapter<ItemTheaterTopHistoryLayoutBinding> {
    private final List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList;
    private OnHistoryClickListener listener;

    public interface OnHistoryClickListener {
        void onItemClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO dramaBean);

        void onMoreClick();
    }

    public TheaterHistoryAdapter(List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> list) {
        super(R.layout.item_theater_top_history_layout);
        mList = list;
    }

    public void setOnClickListener(OnHistoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindItem(DataBoundViewHolder<ItemTheaterTopHistoryLayoutBinding> holder, int position) {
        TheaterTopHistoryBean.DataDTO.HistorySkitsDTO bean = mList.get(position);
        ImageLoader.CoverLoader.load(holder.binding.imageCover.getContext(), bean.getCover_image(), holder.binding.imageCover, 6);
        holder.binding.textTitle.setText(bean.getTitle());
        // play_count 3 gives 看到第3集, watched up to episode 3.
        holder.binding.textProgress.setText("看到第" + bean.getPlay_count() + "集");
        // Set anew on every bind so a recycled cell reports the bean it now shows.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }
}
