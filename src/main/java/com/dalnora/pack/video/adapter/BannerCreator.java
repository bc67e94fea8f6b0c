/*
 * Builds the banner pages: setVideoList copies a non-empty list into videoList, and createView
 * inflates one page per index. Each page shows that item's title, cover and red-packet count.
 * Tapping a page opens PlayVideoActivity with the item. The red-packet line is shown unless
 * AppConfig.adType is 1.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvidex.kdjc.R;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.entity.VideoPlayData;

import java.util.ArrayList;
import java.util.List;

import banner.ViewCreator;
import config.AppConfig;
import common.AvatarLoader;
import common.DjxLogger;

public class BannerCreator implements ViewCreator {
    public List<VideoPlayData> videoList = new ArrayList<>();


    /**
     * An empty list is ignored, so the previous pages stay. A non-empty list replaces the contents
     * by copying its elements into this adapter's own list.
     */
    public void setVideoList(List<VideoPlayData> videoList) {
        if (videoList.size() > 0) {
            this.videoList.clear();
            this.videoList.addAll(videoList);
        }
    }

    @Override
    public View createView(Context context, int index, Object o) {
        DjxLogger.d("BannerCreator", "createView ");
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_view, null, false);
        view.setTag(index);

        ImageView image = view.findViewById(R.id.image_IV);
        TextView text = view.findViewById(R.id.text_TV);
        TextView red_tv = view.findViewById(R.id.red_tv);
        // index must be within videoList, otherwise get throws, and createView does not catch it.
        VideoPlayData videoData = videoList.get(index);
        // Only the "N个红包" part is wrapped in the font tag, so Html.fromHtml colours the count and
        // leaves "待领取" in the default colour.
        red_tv.setText(Html.fromHtml("<font color = '#FF2E16'>" + videoData.getRed_count() + "个红包" + "</font>" + "待领取"));
        // Prepending an empty string turns the title into a String, so a null title shows as the
        // text null.
        text.setText("" + videoData.getTitle()); //图片标题
        AvatarLoader.loadRoundImage(image, videoData.getCover_image(), 20, 0);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PlayVideoActivity.class);
                // The whole VideoPlayData goes into the intent, and this putExtra overload needs
                // it to be Serializable or Parcelable.
                intent.putExtra("videoData", videoData);
                context.startActivity(intent);
            }
        });

        // Both branches set visibility, so the red-packet line always matches the current adType.
        if (AppConfig.adType == 1) {
            red_tv.setVisibility(View.GONE);
        } else {
            red_tv.setVisibility(View.VISIBLE);
        }
        return view;
    }


}
