/*
 * Inflates or wraps the img_toast layout, which has no child views with ids to look up, so the
 * binding holds only its LinearLayout root; both inflate overloads end in bind.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ixvidex.kdjc.R;

/**
 * Holds the views of img_toast that have ids.
 */
public final class ImgToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ImgToastBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.img_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgToastBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what rejects a null view before the
    // LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ImgToastBinding((LinearLayout) rootView);
  }
}
