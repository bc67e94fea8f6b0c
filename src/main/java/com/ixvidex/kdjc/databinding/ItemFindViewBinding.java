/*
 * Declares the data binding for item_find_view, which exposes no view fields. Its inflate and bind
 * methods create the concrete binding through the default DataBindingComponent keyed by the layout
 * id.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of item_find_view: its views with ids.
 */
public abstract class ItemFindViewBinding extends ViewDataBinding {

    protected ItemFindViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemFindViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ItemFindViewBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.item_find_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFindViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFindViewBinding bind(@NonNull View view) {
        // The cast holds only for views inflated from item_find_view.
        return (ItemFindViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.item_find_view);
    }
}
