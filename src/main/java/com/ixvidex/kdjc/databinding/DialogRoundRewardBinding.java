/*
 * Wraps the dialog_round_reward layout: a LinearLayout root holding a TitleView, the hb_balance1,
 * hb_balance2 and rewared_only_tv text views, the receive_iv image view and a BarrageView2, all as
 * final fields. inflate builds the tree and hands its root to bind, which finds each child by id
 * and constructs the binding only when none is missing. It mirrors DialogRoundReward2Binding field
 * for field, differing only in the layout it inflates.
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
import com.dalnora.pack.view.BarrageView2;
import com.dalnora.pack.view.TitleView;
import com.ixvidex.kdjc.R;

/**
 * Holds the views of dialog_round_reward that have ids.
 */
public final class DialogRoundRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleViewTop;

  @NonNull
  public final TextView hbBalance1;

  @NonNull
  public final TextView hbBalance2;

  @NonNull
  public final TextView rewaredOnlyTv;

  @NonNull
  public final ImageView receiveIv;

  @NonNull
  public final BarrageView2 barrageView;

  private DialogRoundRewardBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleViewTop, @NonNull TextView hbBalance1, @NonNull TextView hbBalance2, @NonNull TextView rewaredOnlyTv, @NonNull ImageView receiveIv, @NonNull BarrageView2 barrageView) {
    this.rootView = rootView;
    this.titleViewTop = titleViewTop;
    this.hbBalance1 = hbBalance1;
    this.hbBalance2 = hbBalance2;
    this.rewaredOnlyTv = rewaredOnlyTv;
    this.receiveIv = receiveIv;
    this.barrageView = barrageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoundRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays unattached; the caller
    // must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoundRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView below attaches the root, so bind receives the
    // root rather than the parent. A null parent with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.dialog_round_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoundRewardBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the lookup that failed, which the throw turns into a resource
    // name. A layout lacking receive_iv reports receive_iv even if barrage_view is missing too.
    missingId: {
      id = R.id.title_view_top;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      id = R.id.hb_balance1;
      TextView hbBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (hbBalance1 == null) {
        break missingId;
      }

      id = R.id.hb_balance2;
      TextView hbBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (hbBalance2 == null) {
        break missingId;
      }

      id = R.id.rewared_only_tv;
      TextView rewaredOnlyTv = ViewBindings.findChildViewById(rootView, id);
      if (rewaredOnlyTv == null) {
        break missingId;
      }

      id = R.id.receive_iv;
      ImageView receiveIv = ViewBindings.findChildViewById(rootView, id);
      if (receiveIv == null) {
        break missingId;
      }

      id = R.id.barrage_view;
      BarrageView2 barrageView = ViewBindings.findChildViewById(rootView, id);
      if (barrageView == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null; the cast then requires the root to be a
      // LinearLayout.
      return new DialogRoundRewardBinding((LinearLayout) rootView, titleViewTop, hbBalance1, hbBalance2, rewaredOnlyTv, receiveIv, barrageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
