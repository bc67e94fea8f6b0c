/*
 * Exposes the four id-bearing views of toast_layout, two images and two texts, as final fields.
 * The binding is created by inflating the layout or by binding an already inflated view, in both
 * cases through ViewDataBinding with the default component.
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
 * Data binding of toast_layout: its views with ids.
 */
public abstract class ToastLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headerImg;
    @NonNull
    public final TextView videoMainTitle;
    @NonNull
    public final TextView videoSubTitle;
    @NonNull
    public final ImageView closeImg;

    /**
     * The views come from the subclass that mapped them, and _localFieldCount sets how many
     * observed fields the base class tracks.
     */
    protected ToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerImg, TextView videoMainTitle, TextView videoSubTitle, ImageView closeImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImg = headerImg;
        this.videoMainTitle = videoMainTitle;
        this.videoSubTitle = videoSubTitle;
        this.closeImg = closeImg;
    }

    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it provides layout parameters, and with attachToRoot true the
        // inflated tree is also added to it.
        return ViewDataBinding.<ToastLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.toast_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must have been inflated from toast_layout for the cast to hold.
     */
    public static ToastLayoutBinding bind(@NonNull View view) {
        return (ToastLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.toast_layout);
    }
}
