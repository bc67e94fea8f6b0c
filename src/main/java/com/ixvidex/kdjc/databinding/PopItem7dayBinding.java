/*
 * Declares the data-binding holder for pop_item_7day. It exposes a background LinearLayout, a
 * title, three ImageViews and two money TextViews, all found by id. The layout has no variables,
 * so the holder only carries views. inflate and bind get the concrete binding through
 * ViewDataBinding with the default component.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of pop_item_7day: its views with ids.
 */
public abstract class PopItem7dayBinding extends ViewDataBinding {
    /**
     * Typed as LinearLayout because the subclass casts slot 1 to that type. A different view class
     * in the layout fails at construction.
     */
    @NonNull
    public final LinearLayout layoutBg;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final ImageView imageDay;
    @NonNull
    public final ImageView imageRed;
    @NonNull
    public final ImageView imageRed7;
    @NonNull
    public final TextView textMoeny;
    @NonNull
    public final TextView textMoeny2;

    /**
     * Argument order is slots 1 to 7 in the subclass. Several arguments share a type, so swapping
     * two of them would still compile but bind the wrong views.
     */
    protected PopItem7dayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutBg, TextView textTitle, ImageView imageDay, ImageView imageRed, ImageView imageRed7, TextView textMoeny, TextView textMoeny2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBg = layoutBg;
        this.textTitle = textTitle;
        this.imageDay = imageDay;
        this.imageRed = imageRed;
        this.imageRed7 = imageRed7;
        this.textMoeny = textMoeny;
        this.textMoeny2 = textMoeny2;
    }

    @NonNull
    public static PopItem7dayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PopItem7dayBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.pop_item_7day, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopItem7dayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Expects a view inflated from pop_item_7day. The cast relies on the lookup for that layout
     * id.
     */
    public static PopItem7dayBinding bind(@NonNull View view) {
        return (PopItem7dayBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.pop_item_7day);
    }
}
