/*
 * Declares the four view fields of the sign_time_layout binding, among them a CircleProgress and a
 * Lottie animation view; the layout has no variables. The static inflate and bind methods get the
 * binding through the library's default component and cast it to this type.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.view.progressbar.CircleProgress;

/**
 * Data binding of sign_time_layout: its views with ids.
 */
public abstract class SignTimeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutSignTime;
    @NonNull
    public final ImageView imageSign;
    @NonNull
    public final CircleProgress taskProgress;
    @NonNull
    public final LottieAnimationView signGet;

    /**
     * The views are stored as given, in the order the subclass passes them.
     */
    protected SignTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutSignTime, ImageView imageSign, CircleProgress taskProgress, LottieAnimationView signGet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSignTime = layoutSignTime;
        this.imageSign = imageSign;
        this.taskProgress = taskProgress;
        this.signGet = signGet;
    }

    @NonNull
    public static SignTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot passes through unchanged; a null root means nothing is attached.
        return ViewDataBinding.<SignTimeLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.sign_time_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static SignTimeLayoutBinding bind(@NonNull View view) {
        // The view must be the root of sign_time_layout, or the cast fails.
        return (SignTimeLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.sign_time_layout);
    }
}
