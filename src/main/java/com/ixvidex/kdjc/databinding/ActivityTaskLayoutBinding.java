/*
 * Declares the six views of activity_task_layout that have ids as final fields of a
 * ViewDataBinding. The static methods pass inflation and binding to the data binding library,
 * which builds ActivityTaskLayoutBindingImpl. That subclass supplies the views through the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dalnora.pack.view.TitleView;

/**
 * Data binding of activity_task_layout: its views with ids.
 */
public abstract class ActivityTaskLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final RecyclerView recyclerSign;
    @NonNull
    public final TextView textSign;
    @NonNull
    public final LinearLayout layoutLimit;
    @NonNull
    public final RecyclerView recyclerTask;

    /**
     * The parameter order must match the casts in ActivityTaskLayoutBindingImpl's private
     * constructor. Each field is set once and never changes.
     */
    protected ActivityTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView titleBack, TitleView titleView,
            RecyclerView recyclerSign, TextView textSign, LinearLayout layoutLimit, RecyclerView recyclerTask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBack = titleBack;
        this.titleView = titleView;
        this.recyclerSign = recyclerSign;
        this.textSign = textSign;
        this.layoutLimit = layoutLimit;
        this.recyclerTask = recyclerTask;
    }

    @NonNull
    public static ActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, and passes root and attachToRoot on to the
        // library's inflation unchanged.
        return ViewDataBinding.<ActivityTaskLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.activity_task_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root and false attach give a detached result, so the caller adds getRoot() to the
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ActivityTaskLayoutBinding bind(@NonNull View view) {
        // The layout id passed here tells the library which layout's binding to create, and the
        // result is cast to this type.
        return (ActivityTaskLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.activity_task_layout);
    }
}
