/*
 * Binds recommended items into banner pages that all use one layout. Each page gets a cover image
 * loaded through Glide, plus its red-packet count, title, episode total and description. Tapping
 * the image passes the page's item to the listener, which comes from the constructor and can be
 * replaced later through setOnClickListener.
 */
package com.dalnora.pack.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvidex.kdjc.R;
import com.dalnora.pack.bean.BannerRecommendBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class SimpleAdapter extends BaseBannerAdapter<BannerRecommendBean.DataDTO.RecommendSkitsDTO> {
    public Context context;

    public SimpleAdapter(Context context, OnBannerClickListener service) {
        this.context = context;
        this.iClickService = service;
    }

    @Override
    public void bindData(BaseViewHolder<BannerRecommendBean.DataDTO.RecommendSkitsDTO> holder, BannerRecommendBean.DataDTO.RecommendSkitsDTO data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.iv_img);
        // The image request is tied to the image view's context, so Glide can stop it with that
        // screen's lifecycle.
        Glide.with(imageView.getContext()).load(data.getCover_image()).into(imageView);
        TextView tip = holder.findViewById(R.id.tv_tip);
        TextView title = holder.findViewById(R.id.title);
        TextView total = holder.findViewById(R.id.tv_total);
        TextView des = holder.findViewById(R.id.des);
        // A red count of 3 reads "3个待领取" (3 to claim), and a total of 60 reads "共60集" (60 episodes
        // in all). Appending "" turns a null title or description into the text "null" instead of
        // failing.
        tip.setText(data.getRed_count() + "个待领取");
        title.setText(data.getTitle() + "");
        total.setText("共" + data.getTotal() + "集");
        des.setText(data.getDesc() + "");
        // The listener field is read at tap time, so a later setOnClickListener call also affects
        // pages that were already bound.
        imageView.setOnClickListener(v -> {
            iClickService.onBannerClick(data);
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_layout;
    }


    OnBannerClickListener iClickService;

    public void setOnClickListener(OnBannerClickListener iClickService) {
        this.iClickService = iClickService;
    }

    public interface OnBannerClickListener {
        void onBannerClick(BannerRecommendBean.DataDTO.RecommendSkitsDTO bean);
    }
}
