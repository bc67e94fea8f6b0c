/*
 * Declares the data-binding holder for item_search_result and exposes its one TextView with an id
 * as textHot. The static inflate and bind methods go through ViewDataBinding with the default
 * component, which returns the concrete binding for this layout with the view already found.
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

/**
 * Data binding of item_search_result: its views with ids.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView textHot;

    protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textHot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textHot = textHot;
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is handed to ViewDataBinding.inflateInternal instead of being handled here.
        return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.item_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view that is already inflated. The cast assumes the view came from
     * item_search_result, the layout id given to the lookup.
     */
    public static ItemSearchResultBinding bind(@NonNull View view) {
        return (ItemSearchResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.item_search_result);
    }
}
