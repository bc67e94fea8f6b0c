/*
 * Holds the five id-bearing views of withdraw_record_item2, which has the same ids and view types
 * as withdraw_record_item1 but is inflated from its own layout. Creation always ends in bind,
 * which looks up every child by id in declaration order. The binding exists only when no view is
 * missing; otherwise a NullPointerException carrying the resource name is thrown.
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
 * Holds the views of withdraw_record_item2 that have ids.
 */
public final class WithdrawRecordItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWithdrawTitle;

  @NonNull
  public final TextView tvWithdrawCount;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final TextView tvWithdrawTip;

  private WithdrawRecordItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvWithdrawTitle, @NonNull TextView tvWithdrawCount, @NonNull TextView tvWithdrawTime, @NonNull LinearLayout layoutTips, @NonNull TextView tvWithdrawTip) {
    this.rootView = rootView;
    this.tvWithdrawTitle = tvWithdrawTitle;
    this.tvWithdrawCount = tvWithdrawCount;
    this.tvWithdrawTime = tvWithdrawTime;
    this.layoutTips = layoutTips;
    this.tvWithdrawTip = tvWithdrawTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawRecordItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawRecordItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and adding happens below, so a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.withdraw_record_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawRecordItem2Binding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_withdraw_title;
      // Each lookup searches below rootView, and a null result leaves the block at once.
      TextView tvWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_count;
      TextView tvWithdrawCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      TextView tvWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tip;
      TextView tvWithdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new WithdrawRecordItem2Binding((LinearLayout) rootView, tvWithdrawTitle, tvWithdrawCount, tvWithdrawTime, layoutTips, tvWithdrawTip);
    }
    // Example: if only tv_withdraw_tip is missing, four lookups succeed and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
