/*
 * Binds activity_with_draw: an included back bar wrapped in BackBarBinding, a balance text, an
 * options container, a withdraw button text and a records text, all under a LinearLayout root.
 * bind checks them in that order and stops at the first missing id with an exception naming it. A
 * returned binding therefore always has every field set.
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
 * Holds the views of activity_with_draw that have ids.
 */
public final class ActivityWithDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackBarBinding backBar;

  @NonNull
  public final TextView tvBalance;

  /**
   * Held only as a LinearLayout, so its children, if any, get no fields here.
   */
  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final TextView tvRecords;

  private ActivityWithDrawBinding(@NonNull LinearLayout rootView, @NonNull BackBarBinding backBar, @NonNull TextView tvBalance, @NonNull LinearLayout layoutOptions, @NonNull TextView btnWithdraw, @NonNull TextView tvRecords) {
    this.rootView = rootView;
    this.backBar = backBar;
    this.tvBalance = tvBalance;
    this.layoutOptions = layoutOptions;
    this.btnWithdraw = btnWithdraw;
    this.tvRecords = tvRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent-derived layout params apply. addView runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_with_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_bar;
      View backBar = ViewBindings.findChildViewById(rootView, id);
      if (backBar == null) {
        break missingId;
      }
      // BackBarBinding.bind throws for a missing back_iv or back_tv, so that failure names an id
      // inside the bar and comes before tv_balance is checked.
      BackBarBinding binding_backBar = BackBarBinding.bind(backBar);

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.layout_options;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_records;
      TextView tvRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvRecords == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root is one, and the included bar is passed
      // as its binding, not as a view.
      return new ActivityWithDrawBinding((LinearLayout) rootView, binding_backBar, tvBalance, layoutOptions, btnWithdraw, tvRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
