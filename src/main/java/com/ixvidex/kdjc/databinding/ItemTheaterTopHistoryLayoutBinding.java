/*
 * Declares the data-binding holder for item_theater_top_history_layout. It exposes a cover
 * ImageView and title and progress TextViews. The inflate overloads and bind reach ViewDataBinding
 * with the default component, which returns the concrete binding. The single-argument inflate is
 * the same as passing a null root and false.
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
 * Data binding of item_theater_top_history_layout: its views with ids.
 */
public abstract class ItemTheaterTopHistoryLayoutBinding extends ViewDataBinding {
    /**
     * A plain ImageView here, while ItemTheaterLayoutBinding types its image_cover as
     * RatioImageView.
     */
    @NonNull
    public final ImageView imageCover;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textProgress;

    /**
     * Views arrive in the order image, title, progress, matching slots 1, 2 and 3 in the subclass.
     */
    protected ItemTheaterTopHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageCover, TextView textTitle, TextView textProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCover = imageCover;
        this.textTitle = textTitle;
        this.textProgress = textProgress;
    }

    @NonNull
    public static ItemTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTheaterTopHistoryLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.item_theater_top_history_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTheaterTopHistoryLayoutBinding bind(@NonNull View view) {
        return (ItemTheaterTopHistoryLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.item_theater_top_history_layout);
    }
}
