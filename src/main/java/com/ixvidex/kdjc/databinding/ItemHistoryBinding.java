/*
 * Declares the data binding for item_history with typed fields for a RatioImageView and six
 * TextViews. The fields are video_img, video_title, video_tips, video_des, text_time, red_tv and
 * btn_video_now. ItemHistoryBindingImpl passes the views into the protected constructor in that
 * order. Its inflate and bind methods create the binding through the default DataBindingComponent
 * for this layout id.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zhxh.ximageviewlib.RatioImageView;

/**
 * Data binding of item_history: its views with ids.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RatioImageView videoImg;
    @NonNull
    public final TextView videoTitle;
    @NonNull
    public final TextView videoTips;
    @NonNull
    public final TextView videoDes;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final TextView redTv;
    @NonNull
    public final TextView btnVideoNow;

    /**
     * The parameter order must follow the bindings array slots 1 to 7 used by the subclass; the
     * first parameter is the only one that is not a TextView.
     */
    protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RatioImageView videoImg, TextView videoTitle, TextView videoTips, TextView videoDes, TextView textTime, TextView redTv, TextView btnVideoNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoImg = videoImg;
        this.videoTitle = videoTitle;
        this.videoTips = videoTips;
        this.videoDes = videoDes;
        this.textTime = textTime;
        this.redTv = redTv;
        this.btnVideoNow = btnVideoNow;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true.
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.item_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHistoryBinding bind(@NonNull View view) {
        // The cast is valid only for a view inflated from item_history.
        return (ItemHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.item_history);
    }
}
