/*
 * Shows search results as a RecyclerView list, using one card layout for every row. setDataList
 * copies the new results and refreshes the list. onCreateViewHolder inflates item_hot_text into a
 * HotTextHolder, and onBindViewHolder fills the card at a position through hotTextView. Tapping a
 * card's play button hands its item to the listener from setOnItemClickListener, which uses
 * HotTextListAdapter's ItemClickListener type. Red-packet views are hidden when AppConfig.adType
 * is 1.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvidex.kdjc.R;
import com.dalnora.pack.video.entity.VideoPlayData;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import common.AvatarLoader;
import common.DjxLogger;

public class SearchResultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<VideoPlayData> mHotSkitsBean = new ArrayList<>();
    /**
     * May be null from the constructor; onCreateViewHolder then takes the parent's context and
     * keeps it.
     */
    private Context mContext;
    private static final String TAG = "SearchResultListAdapter";

    public SearchResultListAdapter(Context context) {
        mContext = context;
    }


    /**
     * The cast holds because onCreateViewHolder only ever creates HotTextHolder. For example,
     * total 60 and play_count 12 give the tips text "60集全 | 观看至12集".
     */
    private void hotTextView(RecyclerView.ViewHolder holderBase, int position) {
        HotTextHolder holder = (HotTextHolder) holderBase;
        VideoPlayData videoData = mHotSkitsBean.get(position);
        DjxLogger.d(TAG, "videoData.getTitle()= " + videoData.getTitle());

        holder.video_title.setText(videoData.getTitle());
        holder.video_tips.setText(videoData.getTotal() + "集全 | " + "观看至" + videoData.getPlay_count() + "集");
        holder.red_tv.setText("还有" + videoData.getRed_count() + "个红包待领取");
        holder.video_des.setText("" + videoData.getDesc());
        AvatarLoader.loadRoundImage(holder.video_img, videoData.getCover_image(), 16, 0);
        // A fresh listener is set on each bind, capturing this position's videoData, so a recycled
        // card always reports the item it currently shows.
        holder.btn_video_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on the button do nothing.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, videoData);
                }
            }
        });
        // Both views are set in both branches, so the result does not depend on the state a
        // recycled card was left in.
        if (AppConfig.adType == 1) {
            holder.red_tv.setVisibility(View.GONE);
            holder.image_red.setVisibility(View.GONE);
        } else {
            holder.red_tv.setVisibility(View.VISIBLE);
            holder.image_red.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The gradient spans text size times character count, a rough text width. The colour stays
     * #FF0B7F up to 70% of that width, then blends to #FF8028 at the end, and CLAMP holds the end
     * colour beyond it.
     */
    private void setTextViewStyles(TextView textView) {
        // 创建一个渐变Shader对象
        Shader shader = new LinearGradient(
                0, 0, textView.getPaint().getTextSize() * textView.getText().length(), 0, // 渐变的起始位置和结束位置
                new int[]{Color.parseColor("#FF0B7F"), Color.parseColor("#FF0B7F"), Color.parseColor("#FF8028")}, // 渐变的颜色
                new float[]{0.0f, 0.7f, 1.0f}, // 渐变的位置
                Shader.TileMode.CLAMP); // 渐变模式

        // 将渐变Shader应用到TextView的文字样式上
        textView.getPaint().setShader(shader);

// 刷新TextView的显示
        textView.invalidate();
    }

    private HotTextListAdapter.ItemClickListener mItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mHotSkitsBean == null) return;
        // Any exception while filling a card is logged and swallowed, so the list keeps scrolling
        // and that card keeps whatever it showed before.
        try {
            hotTextView(holder, position);
        } catch (Exception ex) {
            DjxLogger.d("SearchResultListAdapter", "TreeTaskAdapter error=" + ex.getMessage());
        }


    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_hot_text, parent, false);
        return new HotTextHolder(inflate);
    }


    /**
     * A null argument throws at size(). An empty list keeps the old results, but
     * notifyDataSetChanged still runs, so the rows are rebound either way.
     */
    public void setDataList(List<VideoPlayData> hotSkitsBean) {
        DjxLogger.d("HomeFragment", "hotSkitsBean.size()= " + hotSkitsBean.size());
        if (hotSkitsBean.size() > 0) {
            mHotSkitsBean.clear();
            mHotSkitsBean.addAll(hotSkitsBean);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Counts the copied list, so it only changes through setDataList.
        return mHotSkitsBean.size();
    }


    public void setOnItemClickListener(HotTextListAdapter.ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    /**
     * Looks up each child view once per inflated card, so binding does no findViewById calls.
     */
    public final class HotTextHolder extends RecyclerView.ViewHolder {
        public TextView video_title;
        public TextView video_tips;
        public TextView red_tv;
        public ImageView video_img;
        public TextView btn_video_now;
        public TextView video_des;
        public ImageView image_red;

        public HotTextHolder(@NonNull View itemView) {
            super(itemView);
            video_title = itemView.findViewById(R.id.video_title);
            video_tips = itemView.findViewById(R.id.video_tips);
            video_img = itemView.findViewById(R.id.video_img);
            btn_video_now = itemView.findViewById(R.id.btn_video_now);
            red_tv = itemView.findViewById(R.id.red_tv);
            video_des = itemView.findViewById(R.id.video_des);
            image_red = itemView.findViewById(R.id.image_red);
        }
    }


}
