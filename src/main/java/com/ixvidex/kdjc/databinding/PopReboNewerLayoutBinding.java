/*
 * Declares the typed handle for the pop_rebo_newer_layout layout. It has the same eleven views
 * under the same names as the pop_rebo_layout handle, but is bound to a PopReboViewNewer. Public
 * final fields expose the views, mPop holds the popup object, and static methods inflate the
 * layout or wrap a view inflated from it. Shorter overloads supply DataBindingUtil's default
 * component and call the deprecated ones, which pass the layout id to ViewDataBinding and cast the
 * result; setPop is left to a subclass.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.utils.pop.view.PopReboViewNewer;
import com.flyjingfish.formattextview.FormatTextView;

public abstract class PopReboNewerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonClose;
    @NonNull
    public final TextView buttonGoLook;
    @NonNull
    public final ImageView imageShow1;
    @NonNull
    public final ConstraintLayout redCl;
    @NonNull
    public final TextView textReboLabel;
    @NonNull
    public final FormatTextView textRedPac;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final View view;
    @NonNull
    public final ImageView viewBg1;
    @NonNull
    public final ImageView viewHongbao;
    @NonNull
    public final ImageView viewReboTitle;
    @Bindable
    protected PopReboViewNewer mPop;

    public PopReboNewerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView buttonClose, TextView buttonGoLook, ImageView imageShow1,
        ConstraintLayout redCl, TextView textReboLabel, FormatTextView textRedPac,
        TextView textTitle, View view, ImageView viewBg1, ImageView viewHongbao,
        ImageView viewReboTitle) {
        // Views arrive already located and cast; each is stored once and never replaced, since the
        // fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.buttonGoLook = buttonGoLook;
        this.imageShow1 = imageShow1;
        this.redCl = redCl;
        this.textReboLabel = textReboLabel;
        this.textRedPac = textRedPac;
        this.textTitle = textTitle;
        this.view = view;
        this.viewBg1 = viewBg1;
        this.viewHongbao = viewHongbao;
        this.viewReboTitle = viewReboTitle;
    }

    public abstract void setPop(@Nullable PopReboViewNewer Pop);

    @Nullable
    public PopReboViewNewer getPop() {
        return mPop;
    }

    @NonNull
    public static PopReboNewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root only supplies layout
        // parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopReboNewerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopReboNewerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopReboNewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopReboNewerLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.pop_rebo_newer_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopReboNewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PopReboNewerLayoutBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.pop_rebo_newer_layout, null, false, component);
    }

    @Deprecated
    public static PopReboNewerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from pop_rebo_newer_layout; the layout id chooses the
        // binding, and the result is cast to this type.
        return (PopReboNewerLayoutBinding)bind(component, view, com.ixvidex.kdjc.R.layout.pop_rebo_newer_layout);
    }
}
