/*
 * Exposes the three views of activity_history_layout that have ids as final fields of a
 * ViewDataBinding. The static inflate and bind methods pass the work to the data binding library,
 * using DataBindingUtil's default component. ActivityHistoryLayoutBindingImpl fills the view
 * fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of activity_history_layout: its views with ids.
 */
public abstract class ActivityHistoryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final RecyclerView recyclerHistory;
    @NonNull
    public final TextView textEmpty;

    /**
     * The subclass looks up and casts the views before passing them in. Each field is set once
     * here and never changes.
     */
    protected ActivityHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView titleBack, RecyclerView recyclerHistory, TextView textEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBack = titleBack;
        this.recyclerHistory = recyclerHistory;
        this.textEmpty = textEmpty;
    }

    @NonNull
    public static ActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityHistoryLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.activity_history_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root and false attach return a detached tree, so the caller must add getRoot() to
        // a parent itself.
        return inflate(inflater, null, false);
    }

    public static ActivityHistoryLayoutBinding bind(@NonNull View view) {
        return (ActivityHistoryLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.activity_history_layout);
    }
}
