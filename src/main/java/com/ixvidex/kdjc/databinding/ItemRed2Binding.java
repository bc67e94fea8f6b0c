/*
 * Inflates or wraps the item_red2 layout and keeps typed references to its LinearLayout root and
 * to red_bottom_image, red_bottom_tv and bottom_big_red_finish. The last of these is a
 * LottieAnimationView from the Lottie library. Both inflate overloads end in bind, which searches
 * the root for each id in turn. It builds the holder only when all three views are found, and
 * otherwise throws naming the first missing one. The fields are final, so an instance stays tied
 * to the tree it was bound to.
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
import com.airbnb.lottie.LottieAnimationView;
import com.ixvidex.kdjc.R;

/**
 * Holds the views of item_red2 that have ids.
 */
public final class ItemRed2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView redBottomImage;

  @NonNull
  public final TextView redBottomTv;

  /**
   * Typed as LottieAnimationView, so the view with this id must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final LottieAnimationView bottomBigRedFinish;

  private ItemRed2Binding(@NonNull LinearLayout rootView, @NonNull ImageView redBottomImage, @NonNull TextView redBottomTv, @NonNull LottieAnimationView bottomBigRedFinish) {
    this.rootView = rootView;
    this.redBottomImage = redBottomImage;
    this.redBottomTv = redBottomTv;
    this.bottomBigRedFinish = bottomBigRedFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRed2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and the parent supplies only layout params. attachToParent
    // true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_red2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRed2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found. For example, with red_bottom_tv and bottom_big_red_finish both absent,
    // red_bottom_tv is reported because it is checked first.
    missingId: {
      id = R.id.red_bottom_image;
      ImageView redBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (redBottomImage == null) {
        break missingId;
      }

      id = R.id.red_bottom_tv;
      TextView redBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (redBottomTv == null) {
        break missingId;
      }

      id = R.id.bottom_big_red_finish;
      // A view with this id that is not a LottieAnimationView fails here with ClassCastException
      // rather than the missing-view exception.
      LottieAnimationView bottomBigRedFinish = ViewBindings.findChildViewById(rootView, id);
      if (bottomBigRedFinish == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemRed2Binding((LinearLayout) rootView, redBottomImage, redBottomTv, bottomBigRedFinish);
    }
    // The message uses the resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
