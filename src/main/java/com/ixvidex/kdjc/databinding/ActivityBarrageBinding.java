/*
 * Binds the activity_barrage layout: a root LinearLayout, an included back bar and an ImageView
 * with the id checkbox_icon. inflate creates the views and calls bind. bind resolves each id,
 * returns the binding when both views are found, and otherwise throws with the missing id's name.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvidex.kdjc.R;

/**
 * Holds the views of activity_barrage that have ids.
 */
public final class ActivityBarrageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackBarBinding aboutUsInclude;

  @NonNull
  public final ImageView checkboxIcon;

  private ActivityBarrageBinding(@NonNull LinearLayout rootView, @NonNull BackBarBinding aboutUsInclude, @NonNull ImageView checkboxIcon) {
    this.rootView = rootView;
    this.aboutUsInclude = aboutUsInclude;
    this.checkboxIcon = checkboxIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarrageBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early at the first id not found, skipping the return.
    missingId: {
      id = R.id.about_us_include;
      View aboutUsInclude = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsInclude == null) {
        break missingId;
      }
      // The include is wrapped in a BackBarBinding so the back bar's views are reached through
      // aboutUsInclude.
      BackBarBinding binding_aboutUsInclude = BackBarBinding.bind(aboutUsInclude);

      id = R.id.checkbox_icon;
      // The lookup's result type comes from the variable, so a non-ImageView under this id fails
      // with ClassCastException rather than returning null.
      ImageView checkboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIcon == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout.
      return new ActivityBarrageBinding((LinearLayout) rootView, binding_aboutUsInclude, checkboxIcon);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
