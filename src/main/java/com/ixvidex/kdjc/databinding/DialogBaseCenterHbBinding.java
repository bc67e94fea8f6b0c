/*
 * Wraps the dialog_base_center_hb layout, a RelativeLayout root holding three image views and six
 * text views, and exposes each child through a final field. The inflate overloads build the tree
 * and hand the root to bind. bind resolves all nine children by id in a fixed order and calls the
 * private constructor only when every one is found, so a built instance never holds a null view.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvidex.kdjc.R;

/**
 * Holds the views of dialog_base_center_hb that have ids.
 */
public final class DialogBaseCenterHbBinding implements ViewBinding {
  /**
   * Stored with the RelativeLayout type the root was cast to in bind, so getRoot needs no cast.
   * The children are looked up inside this root, not in the whole window.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView hbIv;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView hbBalance;

  @NonNull
  public final TextView hbBalanceMax;

  @NonNull
  public final TextView hbReceiveTv;

  @NonNull
  public final ImageView hbBalanceBottomVideo;

  @NonNull
  public final TextView hbBalanceBottomTv;

  @NonNull
  public final TextView hbBalanceBottom;

  private DialogBaseCenterHbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv, @NonNull ImageView hbIv, @NonNull TextView centerTitle, @NonNull TextView hbBalance, @NonNull TextView hbBalanceMax, @NonNull TextView hbReceiveTv, @NonNull ImageView hbBalanceBottomVideo, @NonNull TextView hbBalanceBottomTv, @NonNull TextView hbBalanceBottom) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.hbIv = hbIv;
    this.centerTitle = centerTitle;
    this.hbBalance = hbBalance;
    this.hbBalanceMax = hbBalanceMax;
    this.hbReceiveTv = hbReceiveTv;
    this.hbBalanceBottomVideo = hbBalanceBottomVideo;
    this.hbBalanceBottomTv = hbBalanceBottomTv;
    this.hbBalanceBottom = hbBalanceBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseCenterHbBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it unattached, so
    // the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseCenterHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, not the parent. The
    // addView below then attaches it, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_base_center_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseCenterHbBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and read after the labeled block ends, so a break leaves it
    // holding the id that failed. If close_iv and hb_iv are found but center_title is not, the
    // exception names center_title and the later ids are never searched.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.hb_iv;
      ImageView hbIv = ViewBindings.findChildViewById(rootView, id);
      if (hbIv == null) {
        break missingId;
      }

      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.hb_balance;
      TextView hbBalance = ViewBindings.findChildViewById(rootView, id);
      if (hbBalance == null) {
        break missingId;
      }

      id = R.id.hb_balance_max;
      TextView hbBalanceMax = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceMax == null) {
        break missingId;
      }

      id = R.id.hb_receive_tv;
      TextView hbReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (hbReceiveTv == null) {
        break missingId;
      }

      id = R.id.hb_balance_bottom_video;
      ImageView hbBalanceBottomVideo = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottomVideo == null) {
        break missingId;
      }

      id = R.id.hb_balance_bottom_tv;
      TextView hbBalanceBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottomTv == null) {
        break missingId;
      }

      id = R.id.hb_balance_bottom;
      TextView hbBalanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottom == null) {
        break missingId;
      }

      return new DialogBaseCenterHbBinding((RelativeLayout) rootView, closeIv, hbIv, centerTitle, hbBalance, hbBalanceMax, hbReceiveTv, hbBalanceBottomVideo, hbBalanceBottomTv, hbBalanceBottom);
    }
    // getResourceName turns the integer id into its package-qualified resource name, so the
    // message shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
