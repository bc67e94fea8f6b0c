/*
 * Wraps the root FrameLayout of auto_item_view2, which has no child views with ids, so binding is
 * only a cast of the root.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ixvidex.kdjc.R;

/**
 * Holds the views of auto_item_view2 that have ids.
 */
public final class AutoItemView2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AutoItemView2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply, and attaching afterward
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.auto_item_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoItemView2Binding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this explicit check raises
    // NullPointerException with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root other than a FrameLayout throws ClassCastException.
    return new AutoItemView2Binding((FrameLayout) rootView);
  }
}
