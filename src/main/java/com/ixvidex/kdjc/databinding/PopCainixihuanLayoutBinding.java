/*
 * Declares the data-binding holder for pop_cainixihuan_layout and one bindable variable, pop. The
 * nine views with ids form a close button plus two parallel sets, each made of an image, a title,
 * a FormatTextView and a go-look button. The subclass stores pop in mPop through setPop and uses
 * it when binding the close button, and getPop reads that field back. Instances come from inflate
 * or bind, which go through ViewDataBinding with the default component.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flyjingfish.formattextview.FormatTextView;

/**
 * Data binding of pop_cainixihuan_layout: its views with ids and the pop variable.
 */
public abstract class PopCainixihuanLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonClose;
    @NonNull
    public final ImageView imageShow1;
    @NonNull
    public final TextView textTitle1;
    @NonNull
    public final FormatTextView textRedPac1;
    @NonNull
    public final TextView buttonGoLook;
    @NonNull
    public final ImageView imageShow2;
    @NonNull
    public final TextView textTitle2;
    @NonNull
    public final FormatTextView textRedPac2;
    @NonNull
    public final TextView buttonGoLook2;
    /**
     * Holds the pop variable. setPop writes it, and it is null until setPop has been called.
     */
    @Bindable
    protected com.dalnora.pack.utils.pop.view.PopCainixihuanView mPop;

    /**
     * Parameter order mirrors slots 1 to 9 in the subclass. Changing the order on one side only
     * assigns views to the wrong fields or makes a cast fail.
     */
    protected PopCainixihuanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonClose, ImageView imageShow1, TextView textTitle1, FormatTextView textRedPac1, TextView buttonGoLook, ImageView imageShow2, TextView textTitle2, FormatTextView textRedPac2, TextView buttonGoLook2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.imageShow1 = imageShow1;
        this.textTitle1 = textTitle1;
        this.textRedPac1 = textRedPac1;
        this.buttonGoLook = buttonGoLook;
        this.imageShow2 = imageShow2;
        this.textTitle2 = textTitle2;
        this.textRedPac2 = textRedPac2;
        this.buttonGoLook2 = buttonGoLook2;
    }

    /**
     * Abstract so the implementation can also mark the binding dirty and notify listeners when pop
     * changes.
     */
    public abstract void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopCainixihuanView pop);

    /**
     * Returns whatever setPop last stored, or null if it has never been called.
     */
    @Nullable
    public com.dalnora.pack.utils.pop.view.PopCainixihuanView getPop() {
        return mPop;
    }

    @NonNull
    public static PopCainixihuanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PopCainixihuanLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.pop_cainixihuan_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCainixihuanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast assumes the view came from pop_cainixihuan_layout, the layout id passed to the
     * lookup.
     */
    public static PopCainixihuanLayoutBinding bind(@NonNull View view) {
        return (PopCainixihuanLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.pop_cainixihuan_layout);
    }
}
