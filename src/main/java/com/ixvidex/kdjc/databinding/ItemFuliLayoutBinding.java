/*
 * Declares the data binding for item_fuli_layout with typed fields for four TextViews and a
 * ProgressBar: text_title, text_title2, text_red_des2, task_progress and btn_linqu.
 * ItemFuliLayoutBindingImpl fills these fields through the protected constructor. Its inflate and
 * bind methods go through the default DataBindingComponent, keyed by the layout id.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of item_fuli_layout: its views with ids.
 */
public abstract class ItemFuliLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textTitle2;
    @NonNull
    public final TextView textRedDes2;
    @NonNull
    public final ProgressBar taskProgress;
    @NonNull
    public final TextView btnLinqu;

    /**
     * The parameter order matches the bindings array slots 1 to 5 that the subclass passes.
     * Reordering either side would put the wrong view into a field, or fail the ProgressBar cast.
     */
    protected ItemFuliLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textTitle, TextView textTitle2, TextView textRedDes2, ProgressBar taskProgress, TextView btnLinqu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.textTitle2 = textTitle2;
        this.textRedDes2 = textRedDes2;
        this.taskProgress = taskProgress;
        this.btnLinqu = btnLinqu;
    }

    @NonNull
    public static ItemFuliLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root receives the inflated view only when attachToRoot is true.
        return ViewDataBinding.<ItemFuliLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.item_fuli_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFuliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFuliLayoutBinding bind(@NonNull View view) {
        // The cast assumes the view came from item_fuli_layout.
        return (ItemFuliLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.item_fuli_layout);
    }
}
