/*
 * Binds wx_login_check_dialog, a LinearLayout root holding a title text and two further text
 * views, lay_cancel and lay_ok, kept as final fields. inflate creates the tree and delegates to
 * bind. bind resolves the three children by id in order and throws a NullPointerException naming
 * the first one that is absent.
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
 * Holds the views of wx_login_check_dialog that have ids.
 */
public final class WxLoginCheckDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView layCancel;

  @NonNull
  public final TextView layOk;

  private WxLoginCheckDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView layCancel, @NonNull TextView layOk) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.layCancel = layCancel;
    this.layOk = layOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and attachment is done by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.wx_login_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxLoginCheckDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still set to the missing view and skips the later
    // lookups.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.lay_cancel;
      TextView layCancel = ViewBindings.findChildViewById(rootView, id);
      if (layCancel == null) {
        break missingId;
      }

      id = R.id.lay_ok;
      TextView layOk = ViewBindings.findChildViewById(rootView, id);
      if (layOk == null) {
        break missingId;
      }

      // This line is reached only when all three views were found, and it throws
      // ClassCastException if the root is not a LinearLayout.
      return new WxLoginCheckDialogBinding((LinearLayout) rootView, tvTitle, layCancel, layOk);
    }
    // Example: with lay_ok absent, id is R.id.lay_ok here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
