/*
 * Declares the typed handle for the pop_lucky_layout layout. Public final fields expose its ten
 * views, a protected mPop holds the bound PopLuckyView, and static factories either inflate the
 * layout or wrap a view that is already inflated. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which let ViewDataBinding do
 * the work and return the concrete subclass as this type. Subclasses must implement setPop; getPop
 * just reads the field they write.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.view.TitleView;

public abstract class PopLuckyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonGoLook;
    @NonNull
    public final TextView buttonOnly;
    @NonNull
    public final LottieAnimationView lotteryViewBg;
    @NonNull
    public final TextView textMaxMoney;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final ConstraintLayout viewBg;
    @NonNull
    public final TextView viewTitle;
    @NonNull
    public final TextView viewTitle2;
    @NonNull
    public final TextView viewYuan;
    @NonNull
    public final ImageView viewZuigao;
    @Bindable
    protected PopLuckyView mPop;

    /**
     * Receives views the subclass has already located and stores them unchanged; the local field
     * count is the number of observable fields the binding watches.
     */
    public PopLuckyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView buttonGoLook, TextView buttonOnly, LottieAnimationView lotteryViewBg,
        TextView textMaxMoney, TitleView titleView, ConstraintLayout viewBg, TextView viewTitle,
        TextView viewTitle2, TextView viewYuan, ImageView viewZuigao) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonGoLook = buttonGoLook;
        this.buttonOnly = buttonOnly;
        this.lotteryViewBg = lotteryViewBg;
        this.textMaxMoney = textMaxMoney;
        this.titleView = titleView;
        this.viewBg = viewBg;
        this.viewTitle = viewTitle;
        this.viewTitle2 = viewTitle2;
        this.viewYuan = viewYuan;
        this.viewZuigao = viewZuigao;
    }

    public abstract void setPop(@Nullable PopLuckyView Pop);

    @Nullable
    public PopLuckyView getPop() {
        return mPop;
    }

    @NonNull
    public static PopLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopLuckyLayoutBinding bind(@NonNull View view) {
        // Expects a view inflated from pop_lucky_layout, whose existing tree the binding is built
        // from.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopLuckyLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.pop_lucky_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from one and is
        // not attached.
        return ViewDataBinding.<PopLuckyLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.pop_lucky_layout, null, false, component);
    }

    @Deprecated
    public static PopLuckyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopLuckyLayoutBinding)bind(component, view, com.ixvidex.kdjc.R.layout.pop_lucky_layout);
    }
}
