/*
 * Fills each watch-history row with a cover, title, progress line, description, time label and
 * red-packet note, and passes the row's item to the listener when the play button is tapped. The
 * time label works as a group header: it shows on the first row and on any row whose play time
 * differs from the row above. The red-packet note is hidden when the global switch status is 1.
 */
package com.dalnora.pack.adapter;

import android.view.View;

import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.ItemHistoryBinding;
import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;

import imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends DataBoundAdapter<ItemHistoryBinding> {
    public HistoryAdapter(List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> list) {
        super(R.layout.item_history);
        this.mList = list;
    }

    /**
     * The constructor replaces this empty list with the caller's list, which may be null.
     * getItemCount treats null as no rows.
     */
    public List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList = new ArrayList<>();


    @Override
    public void bindItem(DataBoundViewHolder<ItemHistoryBinding> holder, int position) {
        // An exception here is swallowed. Fields set before the failure keep their new values, and
        // later fields keep whatever a reused view last showed.
        try {
            ImageLoader.CoverLoader.load(holder.binding.videoImg.getContext(), mList.get(position).getCover_image(), holder.binding.videoImg, 8);
            holder.binding.btnVideoNow.setOnClickListener(v -> {
                iClickService.onHistoryClick(mList.get(position));
            });
            holder.binding.videoTitle.setText(mList.get(position).getTitle());
            // Total 80 with play count 12 reads "80集全 | 观看至12集", meaning all 80 episodes and
            // watched up to episode 12.
            holder.binding.videoTips.setText(mList.get(position).getTotal() + "集全 | 观看至" + mList.get(position).getPlay_count() + "集");
            holder.binding.videoDes.setText(mList.get(position).getDesc() + "");
            holder.binding.textTime.setText(mList.get(position).getPlay_time());
            holder.binding.redTv.setText("还有" + mList.get(position).getRed_count() + "个红包待领取");
        } catch (Exception e) {
        }

        // Play times "A", "A", "B" show the label on rows 0 and 2 only. Both branches set
        // visibility, so a reused row does not keep a hidden label. A null play time on the row
        // above throws, and the catch leaves visibility as it was.
        try {
            if (position == 0) {
                holder.binding.textTime.setVisibility(View.VISIBLE);
            } else if (position > 0 && position < mList.size()) {
                if (mList.get(position - 1).getPlay_time().equals(mList.get(position).getPlay_time())){
                    holder.binding.textTime.setVisibility(View.GONE);
                }else {
                    holder.binding.textTime.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }

        // A status of 1 hides the note. Any other value shows it.
        if (RedPacketConfig.RedPacketSwitch.status == 1) {
            holder.binding.redTv.setVisibility(View.GONE);
        } else {
            holder.binding.redTv.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    OnHistoryClickListener iClickService;

    public void setOnClickListener(OnHistoryClickListener iClickService) {
        this.iClickService = iClickService;
    }

    public interface OnHistoryClickListener {
        void onHistoryClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO bean);
    }
}
