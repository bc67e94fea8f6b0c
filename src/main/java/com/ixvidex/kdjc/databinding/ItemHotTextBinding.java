/*
 * Declares the data binding for item_hot_text with typed fields for two ImageViews and five
 * TextViews. The fields are video_img, video_title, video_tips, video_des, image_red, red_tv and
 * btn_video_now. ItemHotTextBindingImpl supplies them through the protected constructor in that
 * order. Its inflate and bind methods go through the default DataBindingComponent keyed by this
 * layout id.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of item_hot_text: its views with ids.
 */
public abstract class ItemHotTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView videoImg;
    @NonNull
    public final TextView videoTitle;
    @NonNull
    public final TextView videoTips;
    @NonNull
    public final TextView videoDes;
    @NonNull
    public final ImageView imageRed;
    @NonNull
    public final TextView redTv;
    @NonNull
    public final TextView btnVideoNow;

    /**
     * The parameter order matches bindings array slots 1 to 7; the ImageViews are at positions 1
     * and 5, and the subclass casts must agree.
     */
    protected ItemHotTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView videoImg, TextView videoTitle, TextView videoTips, TextView videoDes, ImageView imageRed, TextView redTv, TextView btnVideoNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoImg = videoImg;
        this.videoTitle = videoTitle;
        this.videoTips = videoTips;
        this.videoDes = videoDes;
        this.imageRed = imageRed;
        this.redTv = redTv;
        this.btnVideoNow = btnVideoNow;
    }

    @NonNull
    public static ItemHotTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ItemHotTextBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.item_hot_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHotTextBinding bind(@NonNull View view) {
        // The cast is valid only when the view comes from item_hot_text.
        return (ItemHotTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.item_hot_text);
    }
}
