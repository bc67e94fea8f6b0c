/*
 * Declares the data-binding holder for lucky_view. It exposes a LottieAnimationView and a
 * TextView, both found by id. inflate and bind delegate to ViewDataBinding with the default
 * component, which returns the concrete binding that supplies the two views.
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
import com.airbnb.lottie.LottieAnimationView;

/**
 * Data binding of lucky_view: its views with ids.
 */
public abstract class LuckyViewBinding extends ViewDataBinding {
    /**
     * Exposed as found. This holder does not start, stop or configure the animation.
     */
    @NonNull
    public final LottieAnimationView luckyLottie;
    @NonNull
    public final TextView luckyText;

    /**
     * The order is lottie, then text, matching slots 1 and 2 in the subclass.
     */
    protected LuckyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView luckyLottie, TextView luckyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.luckyLottie = luckyLottie;
        this.luckyText = luckyText;
    }

    @NonNull
    public static LuckyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LuckyViewBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.lucky_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LuckyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast assumes the view came from lucky_view, the layout id passed to the lookup.
     */
    public static LuckyViewBinding bind(@NonNull View view) {
        return (LuckyViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.lucky_view);
    }
}
