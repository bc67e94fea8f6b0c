/*
 * Declares the typed handle for the pop_rebo_layout layout. It holds eleven public final view
 * fields, including a FormatTextView and one plain View, plus a protected mPop for the PopReboView
 * being shown, and static methods that inflate the layout or bind an existing view. The
 * three-argument inflate, the one-argument inflate and the one-argument bind add DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. setPop is left to the subclass, which also decides what a change to mPop
 * triggers.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.utils.pop.view.PopReboView;
import com.flyjingfish.formattextview.FormatTextView;

public abstract class PopReboLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonClose;
    @NonNull
    public final TextView buttonGoLook;
    @NonNull
    public final ImageView imageShow1;
    @NonNull
    public final ConstraintLayout redCl;
    @NonNull
    public final TextView textReboLabel;
    @NonNull
    public final FormatTextView textRedPac;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final View view;
    @NonNull
    public final ImageView viewBg1;
    @NonNull
    public final ImageView viewHongbao;
    @NonNull
    public final ImageView viewReboTitle;
    @Bindable
    protected PopReboView mPop;

    public PopReboLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView buttonClose, TextView buttonGoLook, ImageView imageShow1,
        ConstraintLayout redCl, TextView textReboLabel, FormatTextView textRedPac,
        TextView textTitle, View view, ImageView viewBg1, ImageView viewHongbao,
        ImageView viewReboTitle) {
        // Fields are assigned in parameter order, so a subclass must pass the views in exactly
        // this order. Swapping two views of the same type, such as two ImageViews, would still
        // compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.buttonGoLook = buttonGoLook;
        this.imageShow1 = imageShow1;
        this.redCl = redCl;
        this.textReboLabel = textReboLabel;
        this.textRedPac = textRedPac;
        this.textTitle = textTitle;
        this.view = view;
        this.viewBg1 = viewBg1;
        this.viewHongbao = viewHongbao;
        this.viewReboTitle = viewReboTitle;
    }

    public abstract void setPop(@Nullable PopReboView Pop);

    @Nullable
    public PopReboView getPop() {
        return mPop;
    }

    @NonNull
    public static PopReboLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot true the result is added to root; otherwise root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopReboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopReboLayoutBinding bind(@NonNull View view) {
        // The view should be the root inflated from pop_rebo_layout, since the binding is looked
        // up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopReboLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopReboLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.pop_rebo_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopReboLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PopReboLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.pop_rebo_layout, null, false, component);
    }

    @Deprecated
    public static PopReboLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopReboLayoutBinding)bind(component, view, com.ixvidex.kdjc.R.layout.pop_rebo_layout);
    }
}
