/*
 * Wraps the dialog_open_info_protected_layout layout, a LinearLayout root with three text views
 * held as final fields: dialog_description9, dialog_ok and dialog_cancel. inflate builds the tree
 * and passes the root to bind. bind resolves the three children in that order and creates the
 * binding only if all are found, so callers can use the fields without null checks.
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
 * Holds the views of dialog_open_info_protected_layout that have ids.
 */
public final class DialogOpenInfoProtectedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogDescription9;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogCancel;

  private DialogOpenInfoProtectedLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogDescription9, @NonNull TextView dialogOk, @NonNull TextView dialogCancel) {
    this.rootView = rootView;
    this.dialogDescription9 = dialogDescription9;
    this.dialogOk = dialogOk;
    this.dialogCancel = dialogCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends layout params only. Attaching is done below so that bind receives
    // the inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_info_protected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so a break reports the first missing view. With
      // dialog_description9 and dialog_ok present but dialog_cancel absent, the message names
      // dialog_cancel.
      id = R.id.dialog_description9;
      TextView dialogDescription9 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription9 == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; otherwise a
      // ClassCastException follows.
      return new DialogOpenInfoProtectedLayoutBinding((LinearLayout) rootView, dialogDescription9, dialogOk, dialogCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
