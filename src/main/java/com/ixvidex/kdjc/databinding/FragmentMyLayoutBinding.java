/*
 * Abstract data-binding type for fragment_my_layout, which exposes no id views and no variables.
 * inflate and bind go through ViewDataBinding, which returns the concrete subclass that the data
 * binding library registers for this layout id.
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
 * Data binding of fragment_my_layout: its views with ids.
 */
public abstract class FragmentMyLayoutBinding extends ViewDataBinding {

    protected FragmentMyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout under root, passing attachToRoot through unchanged,
        // and binds it with the default DataBindingComponent.
        return ViewDataBinding.<FragmentMyLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.fragment_my_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyLayoutBinding bind(@NonNull View view) {
        // The base bind looks up the binding registered for this layout and binds it to view. The
        // cast holds only if view was inflated from fragment_my_layout.
        return (FragmentMyLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.fragment_my_layout);
    }
}
