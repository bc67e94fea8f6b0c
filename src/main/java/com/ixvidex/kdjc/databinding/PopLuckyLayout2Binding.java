/*
 * Declares the data-binding holder for pop_lucky_layout2 and one bindable variable, pop, of type
 * PopLuckyView. The fifteen views with ids include three RelativeLayout containers, a
 * LottieAnimationView background, a TitleView and several images and texts. setPop is abstract,
 * while getPop reads mPop directly. inflate and bind go through ViewDataBinding with the default
 * component to get the concrete binding.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.view.TitleView;

/**
 * Data binding of pop_lucky_layout2: its views with ids and the pop variable.
 */
public abstract class PopLuckyLayout2Binding extends ViewDataBinding {
    /**
     * Fields are in alphabetical order of their names, which is also the order of the
     * constructor's parameters.
     */
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ImageView buttonGoLook;
    @NonNull
    public final TextView buttonOnly;
    @NonNull
    public final RelativeLayout closeRl;
    @NonNull
    public final RelativeLayout contentRl;
    /**
     * Exposed as found. This holder does not start or configure the animation.
     */
    @NonNull
    public final LottieAnimationView lotteryViewBg;
    @NonNull
    public final ImageView redBg;
    @NonNull
    public final ImageView redIcon;
    @NonNull
    public final TextView textMaxMoney;
    @NonNull
    public final TextView textOnlyTip;
    @NonNull
    public final TextView textTip;
    @NonNull
    public final ImageView tipIcon;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView viewYuan;
    @NonNull
    public final ImageView viewZuigao;
    /**
     * Null until a value is set through setPop. Nothing in this class writes it.
     */
    @Bindable
    protected com.dalnora.pack.utils.pop.view.PopLuckyView mPop;

    /**
     * Fifteen views in the same order as the fields. Several share a type, so two swapped
     * arguments of the same type would compile and bind the wrong views.
     */
    protected PopLuckyLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomLayout, ImageView buttonGoLook, TextView buttonOnly, RelativeLayout closeRl, RelativeLayout contentRl, LottieAnimationView lotteryViewBg, ImageView redBg, ImageView redIcon, TextView textMaxMoney, TextView textOnlyTip, TextView textTip, ImageView tipIcon, TitleView titleView, TextView viewYuan, ImageView viewZuigao) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonGoLook = buttonGoLook;
        this.buttonOnly = buttonOnly;
        this.closeRl = closeRl;
        this.contentRl = contentRl;
        this.lotteryViewBg = lotteryViewBg;
        this.redBg = redBg;
        this.redIcon = redIcon;
        this.textMaxMoney = textMaxMoney;
        this.textOnlyTip = textOnlyTip;
        this.textTip = textTip;
        this.tipIcon = tipIcon;
        this.titleView = titleView;
        this.viewYuan = viewYuan;
        this.viewZuigao = viewZuigao;
    }

    /**
     * An implementation must store the value in mPop, because getPop returns that field.
     */
    public abstract void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopLuckyView pop);

    @Nullable
    public com.dalnora.pack.utils.pop.view.PopLuckyView getPop() {
        return mPop;
    }

    @NonNull
    public static PopLuckyLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PopLuckyLayout2Binding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.pop_lucky_layout2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLuckyLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Expects a view inflated from pop_lucky_layout2. The result of the lookup for that layout id
     * is cast to this type.
     */
    public static PopLuckyLayout2Binding bind(@NonNull View view) {
        return (PopLuckyLayout2Binding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.pop_lucky_layout2);
    }
}
