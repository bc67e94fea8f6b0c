/*
 * Wraps an inflated dialog_show_left_and_right_btn view tree. inflate builds the tree and passes
 * its root to bind, which finds the five required child views by id and stores them, with the
 * root, in final fields. Callers then reach the icon, both text lines and both buttons through
 * those fields, and get the root LinearLayout from getRoot. bind can also be called alone on a
 * tree that was inflated elsewhere.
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
 * Holds the views of dialog_show_left_and_right_btn that have ids.
 */
public final class DialogShowLeftAndRightBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  private DialogShowLeftAndRightBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView contentText, @NonNull TextView desc, @NonNull TextView btnLeft, @NonNull TextView btnRight) {
    this.rootView = rootView;
    this.icon = icon;
    this.contentText = contentText;
    this.desc = desc;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowLeftAndRightBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowLeftAndRightBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent. The root is added by hand below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_left_and_right_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowLeftAndRightBtnBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so when a lookup returns null and breaks out of this
    // block, the message below names that view. For example, if icon is found but content_text is
    // not, the exception names content_text. Lookups search the root's descendants, not the root
    // itself.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new DialogShowLeftAndRightBtnBinding((LinearLayout) rootView, icon, contentText, desc, btnLeft, btnRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
