/*
 * Declares the data-binding holder for item_theater_layout. It exposes a cover RatioImageView and
 * three TextViews, each found by id. Callers get it through inflate or bind, which go through
 * ViewDataBinding with the default component and return the concrete binding. The views arrive
 * already found, through the protected constructor.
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
 * Data binding of item_theater_layout: its views with ids.
 */
public abstract class ItemTheaterLayoutBinding extends ViewDataBinding {
    /**
     * Fields are final and set once in the constructor, so a holder stays tied to the views of the
     * single layout instance it was built for.
     */
    @NonNull
    public final RatioImageView imageCover;
    @NonNull
    public final TextView textRedCount;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textTotal;

    /**
     * Parameter order must match the subclass constructor, which passes bindings[1] to bindings[4]
     * in this order.
     */
    protected ItemTheaterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RatioImageView imageCover, TextView textRedCount, TextView textTitle, TextView textTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCover = imageCover;
        this.textRedCount = textRedCount;
        this.textTitle = textTitle;
        this.textTotal = textTotal;
    }

    @NonNull
    public static ItemTheaterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTheaterLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.item_theater_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast assumes the view came from item_theater_layout, the layout id used for the lookup.
     */
    public static ItemTheaterLayoutBinding bind(@NonNull View view) {
        return (ItemTheaterLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.item_theater_layout);
    }
}
