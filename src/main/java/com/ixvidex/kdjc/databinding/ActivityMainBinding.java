/*
 * Binds activity_main by looking up seven views by id under a RelativeLayout root. One of them is
 * an included layout, whose own views are bound through IncludeCashSuccessBinding. Callers either
 * use inflate, which always ends in bind, or pass an existing root to bind. Both paths give the
 * same final fields and fail on the first absent id.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.dalnora.pack.view.BottomNavigationView;
import com.ixvidex.kdjc.R;

/**
 * Holds the views of activity_main that have ids.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout layoutMoenyPop;

  @NonNull
  public final TextView textTabMsg;

  @NonNull
  public final TextView taskPopTv;

  @NonNull
  public final RelativeLayout rlTip;

  /**
   * Holds a nested binding for the included layout rather than a plain view, so its children are
   * reached through that binding.
   */
  @NonNull
  public final IncludeCashSuccessBinding includeWxAutoCash;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager viewPager, @NonNull BottomNavigationView bottomNavigation, @NonNull LinearLayout layoutMoenyPop, @NonNull TextView textTabMsg, @NonNull TextView taskPopTv, @NonNull RelativeLayout rlTip, @NonNull IncludeCashSuccessBinding includeWxAutoCash) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.bottomNavigation = bottomNavigation;
    this.layoutMoenyPop = layoutMoenyPop;
    this.textTabMsg = textTabMsg;
    this.taskPopTv = taskPopTv;
    this.rlTip = rlTip;
    this.includeWxAutoCash = includeWxAutoCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so layout params come from the parent while
    // the returned root stays the inflated view. When attachToParent is true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup. Breaking out of the labelled block therefore leaves
    // the id of the first missing view for the error message. Lookups run in field order and stop
    // at the first null.
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.layout_moeny_pop;
      LinearLayout layoutMoenyPop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoenyPop == null) {
        break missingId;
      }

      id = R.id.text_tab_msg;
      TextView textTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (textTabMsg == null) {
        break missingId;
      }

      id = R.id.task_pop_tv;
      TextView taskPopTv = ViewBindings.findChildViewById(rootView, id);
      if (taskPopTv == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.include_wx_auto_cash;
      View includeWxAutoCash = ViewBindings.findChildViewById(rootView, id);
      if (includeWxAutoCash == null) {
        break missingId;
      }
      // The include's root is bound separately, so IncludeCashSuccessBinding checks its inner
      // views rather than this method.
      IncludeCashSuccessBinding binding_includeWxAutoCash = IncludeCashSuccessBinding.bind(includeWxAutoCash);

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, viewPager, bottomNavigation, layoutMoenyPop, textTabMsg, taskPopTv, rlTip, binding_includeWxAutoCash);
    }
    // getResourceName turns the id into a package:type/name string, so the message names the
    // missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
