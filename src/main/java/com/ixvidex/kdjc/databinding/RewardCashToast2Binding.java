/*
 * Declares the five view fields of the reward_cash_toast2 layout binding, which has no variables.
 * The static inflate and bind methods get the binding through the library's default component and
 * cast it to this type.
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
 * Data binding of reward_cash_toast2: its views with ids.
 */
public abstract class RewardCashToast2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCashIcon;
    @NonNull
    public final ImageView ivGoldIcon;
    @NonNull
    public final TextView rewardCashToastTitle;
    @NonNull
    public final TextView tvToastCash;
    @NonNull
    public final TextView tvToastGold;

    /**
     * The views are stored as given, in parameter order, so the subclass must pass them in this
     * order.
     */
    protected RewardCashToast2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCashIcon, ImageView ivGoldIcon, TextView rewardCashToastTitle, TextView tvToastCash, TextView tvToastGold) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCashIcon = ivCashIcon;
        this.ivGoldIcon = ivGoldIcon;
        this.rewardCashToastTitle = rewardCashToastTitle;
        this.tvToastCash = tvToastCash;
        this.tvToastGold = tvToastGold;
    }

    @NonNull
    public static RewardCashToast2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed on unchanged; with a null root nothing is attached.
        return ViewDataBinding.<RewardCashToast2Binding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.reward_cash_toast2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RewardCashToast2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static RewardCashToast2Binding bind(@NonNull View view) {
        // The view must be the root of reward_cash_toast2, or the cast fails.
        return (RewardCashToast2Binding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.reward_cash_toast2);
    }
}
