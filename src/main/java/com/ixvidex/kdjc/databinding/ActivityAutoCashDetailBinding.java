/*
 * Binds the activity_auto_cash_detail layout. It ties the root LinearLayout, the included back bar
 * and the money, description and records text views into one object. inflate creates the views and
 * hands the root to bind. bind finds each view by id in field order, returns the binding when all
 * are present, and otherwise throws with the first missing id's name.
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
 * Holds the views of activity_auto_cash_detail that have ids.
 */
public final class ActivityAutoCashDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackBarBinding backBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRecords;

  private ActivityAutoCashDetailBinding(@NonNull LinearLayout rootView, @NonNull BackBarBinding backBar, @NonNull TextView tvMoney, @NonNull TextView tvDesc, @NonNull TextView tvRecords) {
    this.rootView = rootView;
    this.backBar = backBar;
    this.tvMoney = tvMoney;
    this.tvDesc = tvDesc;
    this.tvRecords = tvRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoCashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root is added to the parent only when attachToParent asks; a
    // null parent is fine only with false.
    View root = inflater.inflate(R.layout.activity_auto_cash_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoCashDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it still holds the id that was not found.
    int id;
    // A break jumps past the return to the throw below.
    missingId: {
      id = R.id.back_bar;
      View backBar = ViewBindings.findChildViewById(rootView, id);
      if (backBar == null) {
        break missingId;
      }
      // back_bar is an include, so its inner views come from a nested BackBarBinding rather than
      // fields here.
      BackBarBinding binding_backBar = BackBarBinding.bind(backBar);

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_records;
      TextView tvRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvRecords == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which the layout's root must be.
      return new ActivityAutoCashDetailBinding((LinearLayout) rootView, binding_backBar, tvMoney, tvDesc, tvRecords);
    }
    // The resource name in the message turns the numeric id into a readable one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
