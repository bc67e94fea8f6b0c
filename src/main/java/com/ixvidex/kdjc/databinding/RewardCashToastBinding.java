/*
 * Declares the three view fields of the reward_cash_toast layout binding, which has no variables.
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
 * Data binding of reward_cash_toast: its views with ids.
 */
public abstract class RewardCashToastBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCashIcon;
    @NonNull
    public final TextView rewardCashToastTitle;
    @NonNull
    public final TextView tvToastCash;

    /**
     * The views are stored as given, and the subclass passes them in this parameter order.
     */
    protected RewardCashToastBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCashIcon, TextView rewardCashToastTitle, TextView tvToastCash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCashIcon = ivCashIcon;
        this.rewardCashToastTitle = rewardCashToastTitle;
        this.tvToastCash = tvToastCash;
    }

    @NonNull
    public static RewardCashToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot passes through unchanged; with a null root nothing is attached.
        return ViewDataBinding.<RewardCashToastBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.reward_cash_toast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RewardCashToastBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static RewardCashToastBinding bind(@NonNull View view) {
        // The view must be the root of reward_cash_toast, or the cast fails.
        return (RewardCashToastBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.reward_cash_toast);
    }
}
