/*
 * Locates the eleven id-bearing children of title_view's RelativeLayout root and keeps them in
 * final fields next to the root. inflate creates the view tree and then delegates to bind. bind
 * looks up every child by id in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws, naming the first missing id. The instance only holds references and
 * adds no behaviour to the views.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvidex.kdjc.R;

/**
 * Holds the views of title_view that have ids.
 */
public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleLeftRl;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvWithBtn;

  @NonNull
  public final TextView tixian;

  @NonNull
  public final View viewLight;

  @NonNull
  public final ImageView cashImg;

  @NonNull
  public final LinearLayout layoutMoney1;

  @NonNull
  public final LinearLayout layoutGold1;

  @NonNull
  public final ImageView imageGold;

  @NonNull
  public final TextView textGold;

  @NonNull
  public final TextView bubbleGold;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * none of the arguments is null.
   */
  private TitleViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout titleLeftRl, @NonNull TextView tvCash, @NonNull TextView tvWithBtn, @NonNull TextView tixian, @NonNull View viewLight, @NonNull ImageView cashImg, @NonNull LinearLayout layoutMoney1, @NonNull LinearLayout layoutGold1, @NonNull ImageView imageGold, @NonNull TextView textGold, @NonNull TextView bubbleGold) {
    this.rootView = rootView;
    this.titleLeftRl = titleLeftRl;
    this.tvCash = tvCash;
    this.tvWithBtn = tvWithBtn;
    this.tixian = tixian;
    this.viewLight = viewLight;
    this.cashImg = cashImg;
    this.layoutMoney1 = layoutMoney1;
    this.layoutGold1 = layoutGold1;
    this.imageGold = imageGold;
    this.textGold = textGold;
    this.bubbleGold = bubbleGold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here, and attachment is done by hand below. parent
    // must therefore be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break id still names the view that could not be found.
    int id;
    // The first null breaks out of this labelled block and skips every later lookup, so the return
    // inside is reached only when all eleven views exist.
    missingId: {
      id = R.id.titleLeftRl;
      RelativeLayout titleLeftRl = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftRl == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_with_btn;
      TextView tvWithBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvWithBtn == null) {
        break missingId;
      }

      id = R.id.tixian;
      TextView tixian = ViewBindings.findChildViewById(rootView, id);
      if (tixian == null) {
        break missingId;
      }

      id = R.id.view_light;
      View viewLight = ViewBindings.findChildViewById(rootView, id);
      if (viewLight == null) {
        break missingId;
      }

      id = R.id.cash_img;
      ImageView cashImg = ViewBindings.findChildViewById(rootView, id);
      if (cashImg == null) {
        break missingId;
      }

      id = R.id.layout_money_1;
      LinearLayout layoutMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney1 == null) {
        break missingId;
      }

      id = R.id.layout_gold_1;
      LinearLayout layoutGold1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGold1 == null) {
        break missingId;
      }

      id = R.id.image_gold;
      ImageView imageGold = ViewBindings.findChildViewById(rootView, id);
      if (imageGold == null) {
        break missingId;
      }

      id = R.id.text_gold;
      TextView textGold = ViewBindings.findChildViewById(rootView, id);
      if (textGold == null) {
        break missingId;
      }

      id = R.id.bubble_gold;
      TextView bubbleGold = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGold == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, and the root
      // itself is never looked up by id.
      return new TitleViewBinding((RelativeLayout) rootView, titleLeftRl, tvCash, tvWithBtn, tixian, viewLight, cashImg, layoutMoney1, layoutGold1, imageGold, textGold, bubbleGold);
    }
    // Example: if titleLeftRl is found but tv_cash is not, id still holds R.id.tv_cash, so the
    // message ends with that resource's full name as getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
