/*
 * Binds a list of channels into rows, each showing the channel's name. A channel flagged as
 * selected gets white bold text on the selection background, and any other gets black normal text
 * with no background. A tap on a row's root passes that row's position to the listener set through
 * setOnClickListenerL. The adapter keeps the caller's list itself, so a new selection means
 * updating the flags in that list and rebinding.
 */
package com.dalnora.pack.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.ItemChannelLayoutBinding;
import com.dalnora.pack.bean.ChannelBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;

import java.util.List;

public class ChannelAdapter extends DataBoundAdapter<ItemChannelLayoutBinding> {
    public ChannelAdapter(List<ChannelBean.DataDTO.DataChannel> list) {
        super(R.layout.item_channel_layout);
        this.mList = list;
    }

    private List<ChannelBean.DataDTO.DataChannel> mList;


    @Override
    public void bindItem(DataBoundViewHolder<ItemChannelLayoutBinding> holder, int position) {
        holder.binding.textTitle.setText(mList.get(position).getName());
        // Both branches set color, typeface and background, so a reused row never keeps the other
        // state's styling.
        if (mList.get(position).isSelect()) {
            holder.binding.textTitle.setTextColor(Color.parseColor("#FFFFFF"));
            holder.binding.textTitle.setTextSize(16);
            holder.binding.textTitle.setBackground(holder.binding.textTitle.getResources().getDrawable(R.drawable.bg_channel_select));
            holder.binding.textTitle.setTypeface(null, Typeface.BOLD);
        } else {
            holder.binding.textTitle.setTextColor(Color.parseColor("#000000"));
            holder.binding.textTitle.setTextSize(16);
            holder.binding.textTitle.setTypeface(null, Typeface.NORMAL);
            holder.binding.textTitle.setBackground(null);
        }
        // The position is captured when the row is bound. A listener must be set before the first
        // tap, because onClick is called without a null check.
        holder.binding.layoutRoot.setOnClickListener(v -> {
           iOnClickListener.onClick(position);
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return mList == null ? 0 : mList.size();
    }


    OnChannelClickListener iOnClickListener;

    public void setOnClickListenerL(OnChannelClickListener iClickListener) {
        this.iOnClickListener = iClickListener;

    }

    public interface OnChannelClickListener {
        void onClick(int position);
    }
}
