/*
 * Declares the data-binding holder for item_sign_in_layout. It exposes no child views, so only the
 * root is reachable, through ViewDataBinding. inflate and bind delegate to ViewDataBinding with
 * the default component, which returns the concrete binding.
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
 * Data binding of item_sign_in_layout: its views with ids.
 */
public abstract class ItemSignInLayoutBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because the layout has no views with ids to pass down.
     */
    protected ItemSignInLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSignInLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.item_sign_in_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast assumes the view was inflated from item_sign_in_layout, the layout id passed to the
     * lookup.
     */
    public static ItemSignInLayoutBinding bind(@NonNull View view) {
        return (ItemSignInLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.item_sign_in_layout);
    }
}
