/*
 * Binds each drama of the given list into a grid cell with its cover, title, episode total and
 * red-packet count, and passes cell clicks to the one listener set. While binding, it remembers
 * the cover view at position 0; getView hands that out and getDrama hands out the first drama. The
 * list is held as given, not copied, so changes the caller makes show up on later binds.
 */
package com.dalnora.pack.adapter;

import android.view.View;

import com.dalnora.pack.bean.TheaterBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.ItemTheaterLayoutBinding;

import java.util.List;

import imageloader.ImageLoader;

/**
 * The theater's grid: a drama per cell with its cover, title, episodes and red packets left.
 */
public class TheaterAdapter extends DataBoundAdapter<ItemTheaterLayoutBinding> {
    private final List<TheaterBean.DataDTO.ChoiceSkitsDTO> mList;
    private OnTheaterClickListener listener;
    /**
     * Set only when position 0 is bound, so it stays null until then and keeps the view last bound
     * at that position.
     */
    private View firstCover;

    public interface OnTheaterClickListener {
        void onClick(TheaterBean.DataDTO.ChoiceSkitsDTO bean);
    }

    public TheaterAdapter(List<TheaterBean.DataDTO.ChoiceSkitsDTO> list) {
        super(R.layout.item_theater_layout);
        mList = list;
    }

    public void setOnClickListener(OnTheaterClickListener listener) {
        this.listener = listener;
    }

    /** The first drama's cover (the newcomer guide points at it). */
    public View getView() {
        return firstCover;
    }

    /** The first drama, or null while the grid is empty. */
    public TheaterBean.DataDTO.ChoiceSkitsDTO getDrama() {
        return mList.isEmpty() ? null : mList.get(0);
    }

    @Override
    public void bindItem(DataBoundViewHolder<ItemTheaterLayoutBinding> holder, int position) {
        TheaterBean.DataDTO.ChoiceSkitsDTO bean = mList.get(position);
        ImageLoader.CoverLoader.load(holder.binding.imageCover.getContext(), bean.getCover_image(), holder.binding.imageCover, 6);
        holder.binding.textTitle.setText(bean.getTitle());
        // The counts go into fixed Chinese templates: a total of 40 reads 共40集, forty episodes in
        // all, and the red count is shown as sent followed by 个红包.
        holder.binding.textTotal.setText("共" + bean.getTotal() + "集");
        holder.binding.textRedCount.setText(bean.getRed_count() + "个红包");
        // A new click listener is set on every bind and captures that bind's bean, so a recycled
        // cell reports the drama it now shows. listener is read at click time, so a listener set
        // after binding still receives clicks.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(bean);
            }
        });
        if (position == 0) {
            firstCover = holder.binding.imageCover;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows no cells instead of throwing.
        return mList == null ? 0 : mList.size();
    }
}
