/*
 * Binds the dialog_wd_success layout, whose root is a RelativeLayout. inflate creates the tree and
 * hands its root to bind, which looks up the close image and three text views by id and keeps them
 * in final fields. getRoot returns that RelativeLayout for the caller to show, and a missing view
 * stops binding with a NullPointerException naming it.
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
 * Holds the views of dialog_wd_success that have ids.
 */
public final class DialogWdSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView hbBalance;

  @NonNull
  public final TextView hbReceiveTv;

  @NonNull
  public final TextView hbBalanceBottom;

  private DialogWdSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv, @NonNull TextView hbBalance, @NonNull TextView hbReceiveTv, @NonNull TextView hbBalanceBottom) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.hbBalance = hbBalance;
    this.hbReceiveTv = hbReceiveTv;
    this.hbBalanceBottom = hbBalanceBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the inflated layout root.
    // When attachToParent is true, parent is added to by hand and must therefore be non-null.
    View root = inflater.inflate(R.layout.dialog_wd_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWdSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so the error path after the block always reports
    // the exact view that was missing. For example, with close_iv and hb_balance present but
    // hb_receive_tv absent, the message names hb_receive_tv.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.hb_balance;
      TextView hbBalance = ViewBindings.findChildViewById(rootView, id);
      if (hbBalance == null) {
        break missingId;
      }

      id = R.id.hb_receive_tv;
      TextView hbReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (hbReceiveTv == null) {
        break missingId;
      }

      id = R.id.hb_balance_bottom;
      TextView hbBalanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws a
      // ClassCastException here, after every lookup has succeeded.
      return new DialogWdSuccessBinding((RelativeLayout) rootView, closeIv, hbBalance, hbReceiveTv, hbBalanceBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
