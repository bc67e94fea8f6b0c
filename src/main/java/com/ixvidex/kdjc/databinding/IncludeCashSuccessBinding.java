/*
 * Inflates or wraps include_cash_success and keeps typed references to its RelativeLayout root and
 * eight views with ids: a nested RelativeLayout, two ImageViews and five TextViews. The inflate
 * overloads always go through bind, which looks the ids up one by one under the root. It returns a
 * holder only when all eight views are present, and otherwise throws naming the first absent id.
 * Every field is final and set once in the private constructor, so a holder cannot be moved to
 * another tree.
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
 * Holds the views of include_cash_success that have ids.
 */
public final class IncludeCashSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout wxAutoCashTopRl;

  @NonNull
  public final ImageView videoGradeHead;

  @NonNull
  public final TextView videoGradeName;

  @NonNull
  public final TextView videoGradeHint;

  @NonNull
  public final TextView gradeSuccessMoney;

  @NonNull
  public final TextView cashSuccessBottomTv;

  /**
   * Declared as a TextView to match the type bind looks it up as, whatever its name suggests.
   */
  @NonNull
  public final TextView continueIv;

  @NonNull
  public final ImageView closeIv;

  private IncludeCashSuccessBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout wxAutoCashTopRl, @NonNull ImageView videoGradeHead, @NonNull TextView videoGradeName, @NonNull TextView videoGradeHint, @NonNull TextView gradeSuccessMoney, @NonNull TextView cashSuccessBottomTv, @NonNull TextView continueIv, @NonNull ImageView closeIv) {
    this.rootView = rootView;
    this.wxAutoCashTopRl = wxAutoCashTopRl;
    this.videoGradeHead = videoGradeHead;
    this.videoGradeName = videoGradeName;
    this.videoGradeHint = videoGradeHint;
    this.gradeSuccessMoney = gradeSuccessMoney;
    this.cashSuccessBottomTv = cashSuccessBottomTv;
    this.continueIv = continueIv;
    this.closeIv = closeIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCashSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout params only, and attaching happens on the next lines. As
    // a result, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_cash_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCashSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order from wx_auto_cash_top_rl to close_iv, and id always holds
    // the id being searched. A break therefore leaves id naming the missing view. For example,
    // with both video_grade_hint and close_iv absent, video_grade_hint is reported because it is
    // checked first.
    missingId: {
      id = R.id.wx_auto_cash_top_rl;
      RelativeLayout wxAutoCashTopRl = ViewBindings.findChildViewById(rootView, id);
      if (wxAutoCashTopRl == null) {
        break missingId;
      }

      id = R.id.video_grade_head;
      ImageView videoGradeHead = ViewBindings.findChildViewById(rootView, id);
      if (videoGradeHead == null) {
        break missingId;
      }

      id = R.id.video_grade_name;
      TextView videoGradeName = ViewBindings.findChildViewById(rootView, id);
      if (videoGradeName == null) {
        break missingId;
      }

      id = R.id.video_grade_hint;
      TextView videoGradeHint = ViewBindings.findChildViewById(rootView, id);
      if (videoGradeHint == null) {
        break missingId;
      }

      id = R.id.grade_success_money;
      TextView gradeSuccessMoney = ViewBindings.findChildViewById(rootView, id);
      if (gradeSuccessMoney == null) {
        break missingId;
      }

      id = R.id.cash_success_bottom_tv;
      TextView cashSuccessBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (cashSuccessBottomTv == null) {
        break missingId;
      }

      id = R.id.continue_iv;
      // The found view is assigned as a TextView, so a view with this id of another type fails
      // with ClassCastException here instead of taking the missing-id path.
      TextView continueIv = ViewBindings.findChildViewById(rootView, id);
      if (continueIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new IncludeCashSuccessBinding((RelativeLayout) rootView, wxAutoCashTopRl, videoGradeHead, videoGradeName, videoGradeHint, gradeSuccessMoney, cashSuccessBottomTv, continueIv, closeIv);
    }
    // The integer id is converted to its resource name so the exception message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
