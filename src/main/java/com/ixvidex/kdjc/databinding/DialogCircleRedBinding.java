/*
 * Wraps the dialog_circle_red layout, a LinearLayout root with five text views exposed as final
 * fields. inflate builds the tree and passes the root to bind. bind looks up cash_tv, hight_tv,
 * free_ad_btn, now_ad_btn and only_tv in that order and constructs the binding only when all five
 * exist.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvidex.kdjc.R;

/**
 * Holds the views of dialog_circle_red that have ids.
 */
public final class DialogCircleRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final TextView hightTv;

  @NonNull
  public final TextView freeAdBtn;

  @NonNull
  public final TextView nowAdBtn;

  @NonNull
  public final TextView onlyTv;

  private DialogCircleRedBinding(@NonNull LinearLayout rootView, @NonNull TextView cashTv, @NonNull TextView hightTv, @NonNull TextView freeAdBtn, @NonNull TextView nowAdBtn, @NonNull TextView onlyTv) {
    this.rootView = rootView;
    this.cashTv = cashTv;
    this.hightTv = hightTv;
    this.freeAdBtn = freeAdBtn;
    this.nowAdBtn = nowAdBtn;
    this.onlyTv = onlyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the new root. The separate
    // addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_circle_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleRedBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and lands on the throw, with id still set to
    // the lookup that failed. For example, a layout lacking now_ad_btn reports now_ad_btn even if
    // only_tv is also missing, because the search stops there.
    missingId: {
      id = R.id.cash_tv;
      TextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.hight_tv;
      TextView hightTv = ViewBindings.findChildViewById(rootView, id);
      if (hightTv == null) {
        break missingId;
      }

      id = R.id.free_ad_btn;
      TextView freeAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeAdBtn == null) {
        break missingId;
      }

      id = R.id.now_ad_btn;
      TextView nowAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (nowAdBtn == null) {
        break missingId;
      }

      id = R.id.only_tv;
      TextView onlyTv = ViewBindings.findChildViewById(rootView, id);
      if (onlyTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a view of another type passed to bind fails
      // here with a ClassCastException after all children were found.
      return new DialogCircleRedBinding((LinearLayout) rootView, cashTv, hightTv, freeAdBtn, nowAdBtn, onlyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
