/*
 * Binds the dialog_video_reward1 layout. inflate creates the view tree and hands its root to bind,
 * which finds the four required text views and keeps them, with the root LinearLayout, in final
 * fields for the caller. If a view is missing, binding stops with a NullPointerException that
 * names the first missing id.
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
 * Holds the views of dialog_video_reward1 that have ids.
 */
public final class DialogVideoReward1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  private DialogVideoReward1Binding(@NonNull LinearLayout rootView, @NonNull TextView money, @NonNull TextView tv1, @NonNull TextView btn1, @NonNull TextView btn2) {
    this.rootView = rootView;
    this.money = money;
    this.tv1 = tv1;
    this.btn1 = btn1;
    this.btn2 = btn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoReward1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoReward1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the returned view the layout root, which
    // is what bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_video_reward1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoReward1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, starting with money. id is overwritten before each lookup, so
    // the view reported is always the first one that comes back null.
    missingId: {
      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all four views are found.
      return new DialogVideoReward1Binding((LinearLayout) rootView, money, tv1, btn1, btn2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
