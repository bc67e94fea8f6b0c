/*
 * Inflates or wraps the guide_new_user_dialog2 layout and keeps typed references to its
 * LinearLayout root and to the views with ids money_tv, iv_guide and newer_btn. Both inflate
 * overloads end in bind, which looks each id up once under the root. It builds the holder only
 * when all three views are found. The fields are final, so an instance always refers to the tree
 * it was bound to, and binding another tree means calling bind again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvidex.kdjc.R;

/**
 * Holds the views of guide_new_user_dialog2 that have ids.
 */
public final class GuideNewUserDialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView newerBtn;

  private GuideNewUserDialog2Binding(@NonNull LinearLayout rootView, @NonNull TextView moneyTv, @NonNull ImageView ivGuide, @NonNull TextView newerBtn) {
    this.rootView = rootView;
    this.moneyTv = moneyTv;
    this.ivGuide = ivGuide;
    this.newerBtn = newerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideNewUserDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideNewUserDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done
    // separately below. Calling with attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.guide_new_user_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideNewUserDialog2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. If several are missing, the first in the order money_tv, iv_guide, newer_btn is the
    // one reported.
    missingId: {
      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.newer_btn;
      TextView newerBtn = ViewBindings.findChildViewById(rootView, id);
      if (newerBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new GuideNewUserDialog2Binding((LinearLayout) rootView, moneyTv, ivGuide, newerBtn);
    }
    // The message carries the resource name, not the raw integer, so a missing iv_guide is
    // reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
