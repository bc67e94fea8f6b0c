/*
 * Wraps the dialog_newer1 layout, a RelativeLayout root with one required image view, newer_bg.
 * inflate builds the tree and passes the root to bind, which finds that view and builds the
 * binding, or throws naming newer_bg if the layout lacks it.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvidex.kdjc.R;

/**
 * Holds the views of dialog_newer1 that have ids.
 */
public final class DialogNewer1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView newerBg;

  private DialogNewer1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView newerBg) {
    this.rootView = rootView;
    this.newerBg = newerBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewer1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a container, so
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_newer1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewer1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newer_bg;
      // The search covers the root's descendants only, so an id set on the root itself would not
      // satisfy it.
      ImageView newerBg = ViewBindings.findChildViewById(rootView, id);
      if (newerBg == null) {
        break missingId;
      }

      return new DialogNewer1Binding((RelativeLayout) rootView, newerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
