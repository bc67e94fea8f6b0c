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

    public List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList = new ArrayList<>();


    @Override
    public void bindItem(DataBoundViewHolder<ItemHistoryBinding> binding, int position) {
        // Any exception while filling a row is swallowed, so a failing field leaves that view and
        // the ones after it as they were.
        try {
            ImageLoader.CoverLoader.load(binding.binding.videoImg.getContext(), mList.get(position).getCover_image(), binding.binding.videoImg, 8);
            binding.binding.btnVideoNow.setOnClickListener(v -> {
                iClickService.onHistoryClick(mList.get(position));
            });
            binding.binding.videoTitle.setText(mList.get(position).getTitle());
            // For example, total 80 and play count 12 gives "80集全 | 观看至12集".
            binding.binding.videoTips.setText(mList.get(position).getTotal() + "集全 | 观看至" + mList.get(position).getPlay_count() + "集");
            binding.binding.videoDes.setText(mList.get(position).getDesc() + "");
            binding.binding.textTime.setText(mList.get(position).getPlay_time());
            binding.binding.redTv.setText("还有" + mList.get(position).getRed_count() + "个红包待领取");
        } catch (Exception e) {
        }

        // The time header shows on the first row and on any row whose play time differs from the
        // row above. Consecutive rows with equal times therefore share one header. A null time on
        // the row above throws here and leaves visibility unchanged.
        try {
            if (position == 0) {
                binding.binding.textTime.setVisibility(View.VISIBLE);
            } else if (position > 0 && position < mList.size()) {
                if (mList.get(position - 1).getPlay_time().equals(mList.get(position).getPlay_time())){
                    binding.binding.textTime.setVisibility(View.GONE);
                }else {
                    binding.binding.textTime.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }

        // Status 1 hides the red-packet line and any other value shows it. It is set on every bind
        // because views are recycled.
        if (RedPacketConfig.RedPacketSwitch.status == 1) {
            binding.binding.redTv.setVisibility(View.GONE);
        } else {
            binding.binding.redTv.setVisibility(View.VISIBLE);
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
