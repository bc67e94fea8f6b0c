/*
 * Finds the card's views once, when the holder is built, and groups the video frame and its lock
 * view in VideoLayout. setData fills the frame with a fresh cover image view each time the card is
 * bound.
 */
package com.dalnora.pack.video.itemholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnora.pack.video.entity.VideoPlayData;
import com.ixvidex.kdjc.R;

import java.util.List;

import imageloader.ImageLoader;

/**
 * An episode card: the cover in the video area, a lock over it while the episode is locked, the
 * title under it.
 */
public class TVItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final View left_rl2;
    public final VideoLayout videoLayout;
    public final TextView tv_title;
    public final TextView tv_title2;

    /** The video area and its lock. */
    public static class VideoLayout {
        /**
         * frame and lockView are found by the ids video_layout and lock_view in the item view.
         */
        public final FrameLayout frame;
        public final View lockView;

        VideoLayout(View itemView) {
            frame = itemView.findViewById(R.id.video_layout);
            lockView = itemView.findViewById(R.id.lock_view);
        }
    }

    /**
     * Every id looked up here must exist in the item layout; the fields are final and are set only
     * in this constructor.
     */
    public TVItemHolder(View itemView) {
        super(itemView);
        left_rl2 = itemView.findViewById(R.id.left_rl2);
        videoLayout = new VideoLayout(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_title2 = itemView.findViewById(R.id.tv_title2);
    }

    /** Shows the episode at position of the list. */
    public void setData(VideoPlayData data, Context context, int position, List<VideoPlayData> all) {
        // A new ImageView is created on every bind, and removeAllViews clears the earlier cover
        // first, so a recycled card never holds two covers.
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoLayout.frame.removeAllViews();
        // MATCH_PARENT in both directions together with CENTER_CROP fills the whole frame,
        // cropping the cover to the frame's shape.
        videoLayout.frame.addView(cover, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ImageLoader.load(context, data.getCover_image(), cover, -1, -1);
    }
}
