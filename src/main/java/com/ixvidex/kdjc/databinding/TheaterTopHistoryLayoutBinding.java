/*
 * Exposes the four id-bearing views of theater_top_history_layout as final fields, two lists among
 * them. The binding comes from inflating that layout or from binding a view already inflated from
 * it. Both paths go through ViewDataBinding with the default binding component, which returns the
 * concrete implementation for this layout id.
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
import androidx.recyclerview.widget.RecyclerView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Data binding of theater_top_history_layout: its views with ids.
 */
public abstract class TheaterTopHistoryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerView;
    @NonNull
    public final LinearLayout layoutHistory;
    @NonNull
    public final TextView buttonMore;
    @NonNull
    public final RecyclerView recyclerHistory;

    /**
     * Subclasses pass in the views they located, and _localFieldCount is the number of observed
     * fields the base class will track.
     */
    protected TheaterTopHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerView, LinearLayout layoutHistory, TextView buttonMore, RecyclerView recyclerHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.layoutHistory = layoutHistory;
        this.buttonMore = buttonMore;
        this.recyclerHistory = recyclerHistory;
    }

    /**
     * When root is given it supplies layout parameters, and with attachToRoot true the inflated
     * tree is also added to it.
     */
    @NonNull
    public static TheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TheaterTopHistoryLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.theater_top_history_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast holds only if view was inflated from theater_top_history_layout, because bind
     * resolves the binding by that layout id.
     */
    public static TheaterTopHistoryLayoutBinding bind(@NonNull View view) {
        return (TheaterTopHistoryLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.theater_top_history_layout);
    }
}
