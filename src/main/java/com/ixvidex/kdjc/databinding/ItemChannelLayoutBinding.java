/*
 * Declares the data binding for item_channel_layout with typed fields for its LinearLayout
 * layout_root and its TextView text_title. The static inflate and bind methods create the concrete
 * binding through the default DataBindingComponent and the layout id. ItemChannelLayoutBindingImpl
 * passes the found views into the protected constructor.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of item_channel_layout: its views with ids.
 */
public abstract class ItemChannelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView textTitle;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because it
     * observes no fields.
     */
    protected ItemChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutRoot, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
    }

    @NonNull
    public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is added to root only when attachToRoot is true.
        return ViewDataBinding.<ItemChannelLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.item_channel_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChannelLayoutBinding bind(@NonNull View view) {
        // The cast holds only when the view was inflated from item_channel_layout, since the
        // layout id chooses which binding is built.
        return (ItemChannelLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.item_channel_layout);
    }
}
