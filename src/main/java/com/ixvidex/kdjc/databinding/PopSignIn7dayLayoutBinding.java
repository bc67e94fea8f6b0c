/*
 * Declares the view fields and the pop variable for the pop_sign_in_7day_layout binding, leaving
 * setPop and the bind pass to a subclass. The static inflate and bind methods go through the
 * library with its default component and cast the result to this type, so callers get the views
 * without searching by id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of pop_sign_in_7day_layout: its views with ids and the pop variable.
 */
public abstract class PopSignIn7dayLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageVideo;
    @NonNull
    public final RecyclerView recyclerMain;
    @NonNull
    public final LinearLayout buttonLq;
    @NonNull
    public final TextView textDown;
    /**
     * Holds the value given to setPop, and getPop returns it as is; it stays null until set.
     */
    @Bindable
    protected com.dalnora.pack.utils.pop.view.Pop7dayView mPop;

    /**
     * The views arrive already located and are only stored here; the count of observable local
     * fields is passed on to the base class.
     */
    protected PopSignIn7dayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageVideo, RecyclerView recyclerMain, LinearLayout buttonLq, TextView textDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageVideo = imageVideo;
        this.recyclerMain = recyclerMain;
        this.buttonLq = buttonLq;
        this.textDown = textDown;
    }

    public abstract void setPop(@Nullable com.dalnora.pack.utils.pop.view.Pop7dayView pop);

    @Nullable
    public com.dalnora.pack.utils.pop.view.Pop7dayView getPop() {
        return mPop;
    }

    @NonNull
    public static PopSignIn7dayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates pop_sign_in_7day_layout; attachToRoot is passed on unchanged, so with a null
        // root nothing is attached.
        return ViewDataBinding.<PopSignIn7dayLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.pop_sign_in_7day_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopSignIn7dayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static PopSignIn7dayLayoutBinding bind(@NonNull View view) {
        // The view must be the root of pop_sign_in_7day_layout; a binding of another type fails at
        // the cast.
        return (PopSignIn7dayLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.pop_sign_in_7day_layout);
    }
}
