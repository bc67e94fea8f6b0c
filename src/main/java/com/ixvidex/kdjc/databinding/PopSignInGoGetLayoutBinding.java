/*
 * Declares the seven view fields and the pop variable for the pop_sign_in_go_get_layout binding,
 * leaving setPop and the bind pass to a subclass. The static inflate and bind methods go through
 * the library's default component and cast the result to this type. The constructor only stores
 * views that the caller has already located, in the order of its parameters.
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

/**
 * Data binding of pop_sign_in_go_get_layout: its views with ids and the pop variable.
 */
public abstract class PopSignInGoGetLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView image7day2;
    @NonNull
    public final TextView textAddMoeny;
    @NonNull
    public final ImageView viewZuigao;
    @NonNull
    public final LinearLayout buttonLq;
    @NonNull
    public final ImageView imageLq;
    @NonNull
    public final TextView textLq;
    @NonNull
    public final TextView textOnlyReward;
    /**
     * Value stored by setPop and returned by getPop; null until set.
     */
    @Bindable
    protected com.dalnora.pack.utils.pop.view.PopGoGetView mPop;

    /**
     * Parameter order has to match the slot order the subclass passes; two swapped views of the
     * same type would compile and land in the wrong fields.
     */
    protected PopSignInGoGetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView image7day2, TextView textAddMoeny, ImageView viewZuigao, LinearLayout buttonLq, ImageView imageLq, TextView textLq, TextView textOnlyReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image7day2 = image7day2;
        this.textAddMoeny = textAddMoeny;
        this.viewZuigao = viewZuigao;
        this.buttonLq = buttonLq;
        this.imageLq = imageLq;
        this.textLq = textLq;
        this.textOnlyReward = textOnlyReward;
    }

    public abstract void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopGoGetView pop);

    @Nullable
    public com.dalnora.pack.utils.pop.view.PopGoGetView getPop() {
        return mPop;
    }

    @NonNull
    public static PopSignInGoGetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed on unchanged; with a null root nothing is attached.
        return ViewDataBinding.<PopSignInGoGetLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.pop_sign_in_go_get_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopSignInGoGetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static PopSignInGoGetLayoutBinding bind(@NonNull View view) {
        // The view must be the root of pop_sign_in_go_get_layout; a binding of another type fails
        // at the cast.
        return (PopSignInGoGetLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.pop_sign_in_go_get_layout);
    }
}
