/*
 * Binds wx_login_dialog's LinearLayout root and four children: a close image, a check_box image, a
 * rules text and a login text view. inflate always builds the tree, adds it to the parent if
 * asked, and hands it to bind. bind resolves the children by id in a fixed order and either
 * returns the binding or throws a NullPointerException naming the first id it could not find.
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
import com.ixvidex.kdjc.R;

/**
 * Holds the views of wx_login_dialog that have ids.
 */
public final class WxLoginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView tvUserRules;

  @NonNull
  public final TextView ibWxLoginBtn;

  private WxLoginDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv, @NonNull ImageView checkBox, @NonNull TextView tvUserRules, @NonNull TextView ibWxLoginBtn) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.checkBox = checkBox;
    this.tvUserRules = tvUserRules;
    this.ibWxLoginBtn = ibWxLoginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only and addView below attaches the view, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wx_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxLoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id set to that view's id, and later views are not
    // looked up.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_user_rules;
      TextView tvUserRules = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRules == null) {
        break missingId;
      }

      id = R.id.ib_wx_login_btn;
      TextView ibWxLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibWxLoginBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout.
      return new WxLoginDialogBinding((LinearLayout) rootView, closeIv, checkBox, tvUserRules, ibWxLoginBtn);
    }
    // Example: with close_iv present and check_box missing, the message names check_box's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
