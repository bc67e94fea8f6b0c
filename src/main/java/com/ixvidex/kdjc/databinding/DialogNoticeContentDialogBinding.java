/*
 * Wraps the dialog_notice_content_dialog layout, exposing its tv_notice and dialog_exist text
 * views as final fields over a LinearLayout root. inflate builds the tree and passes the root to
 * bind. bind finds tv_notice, then dialog_exist, and calls the private constructor only when both
 * are present.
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
 * Holds the views of dialog_notice_content_dialog that have ids.
 */
public final class DialogNoticeContentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView dialogExist;

  private DialogNoticeContentDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNotice, @NonNull TextView dialogExist) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
    this.dialogExist = dialogExist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container; callers place it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notice_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeContentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss, with id holding that view's id. A layout lacking tv_notice
      // throws naming tv_notice without ever searching for dialog_exist.
      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.dialog_exist;
      TextView dialogExist = ViewBindings.findChildViewById(rootView, id);
      if (dialogExist == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null, so the fields of a built binding are
      // never null.
      return new DialogNoticeContentDialogBinding((LinearLayout) rootView, tvNotice, dialogExist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
