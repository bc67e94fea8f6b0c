/*
 * Binds the activity_cashing_record layout: a root LinearLayout, an included back bar, a
 * no_cashing_record LinearLayout with its text, and a RecyclerView for the list. inflate builds
 * the views and passes the root to bind. bind looks up each id in field order, returns the binding
 * when all four are present, and otherwise throws naming the first missing id.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvidex.kdjc.R;

/**
 * Holds the views of activity_cashing_record that have ids.
 */
public final class ActivityCashingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackBarBinding cashingRecordInclude;

  @NonNull
  public final LinearLayout noCashingRecord;

  @NonNull
  public final TextView noCashingRecordTv;

  @NonNull
  public final RecyclerView reviewingCashingList;

  private ActivityCashingRecordBinding(@NonNull LinearLayout rootView, @NonNull BackBarBinding cashingRecordInclude, @NonNull LinearLayout noCashingRecord, @NonNull TextView noCashingRecordTv, @NonNull RecyclerView reviewingCashingList) {
    this.rootView = rootView;
    this.cashingRecordInclude = cashingRecordInclude;
    this.noCashingRecord = noCashingRecord;
    this.noCashingRecordTv = noCashingRecordTv;
    this.reviewingCashingList = reviewingCashingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent only when attachToParent is true,
    // so a parent is needed only then.
    View root = inflater.inflate(R.layout.activity_cashing_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashingRecordBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that fails breaks out of this block to the throw, and falling through to the
    // return means every view was found.
    missingId: {
      id = R.id.cashing_record_include;
      View cashingRecordInclude = ViewBindings.findChildViewById(rootView, id);
      if (cashingRecordInclude == null) {
        break missingId;
      }
      // cashing_record_include holds an included layout, so a nested BackBarBinding wraps its
      // views.
      BackBarBinding binding_cashingRecordInclude = BackBarBinding.bind(cashingRecordInclude);

      id = R.id.no_cashing_record;
      // no_cashing_record is a container here, while no_cashing_record_tv below is the text; each
      // id must resolve to the class its variable declares, or a ClassCastException follows.
      LinearLayout noCashingRecord = ViewBindings.findChildViewById(rootView, id);
      if (noCashingRecord == null) {
        break missingId;
      }

      id = R.id.no_cashing_record_tv;
      TextView noCashingRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (noCashingRecordTv == null) {
        break missingId;
      }

      id = R.id.reviewing_cashing_list;
      // The list is found like the other views, and a missing id breaks out like them.
      RecyclerView reviewingCashingList = ViewBindings.findChildViewById(rootView, id);
      if (reviewingCashingList == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root is cast to LinearLayout.
      return new ActivityCashingRecordBinding((LinearLayout) rootView, binding_cashingRecordInclude, noCashingRecord, noCashingRecordTv, reviewingCashingList);
    }
    // id holds the last lookup tried, which is the one that failed, so its resource name is the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
