/*
 * Abstract data-binding type for fragment_task, which exposes its one id view, a RecyclerView. The
 * subclass registered for the layout finds the view and passes it to the constructor. inflate and
 * bind both go through ViewDataBinding with the default component.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of fragment_task: its views with ids.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped view array; it is never reassigned.
     */
    @NonNull
    public final RecyclerView recyclerTask;

    protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerTask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerTask = recyclerTask;
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates fragment_task under root, passes attachToRoot through, and
        // returns the binding the library creates for the new tree.
        return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.fragment_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTaskBinding bind(@NonNull View view) {
        // The cast holds only when view was inflated from fragment_task.
        return (FragmentTaskBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.fragment_task);
    }
}
