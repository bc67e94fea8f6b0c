/*
 * Holds typed references to the views of the activity_play_video_dp layout so callers can reach
 * them without repeated lookups. Every instance comes from bind. Callers reach it either directly,
 * on an existing root view, or through an inflate overload, which inflates the layout and hands
 * its root to bind. bind resolves each required id under the root, wraps each included sub-layout
 * in its own binding object, and passes them all to the private constructor in one call. Any
 * absent id stops construction with an exception that names the resource, so each view is checked
 * non-null before a binding is returned.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvidex.kdjc.R;
import com.dalnora.pack.view.BarrageView2;
import com.dalnora.pack.view.LuckyView;
import com.dalnora.pack.view.NoNetFrameLayout;
import com.dalnora.pack.view.TitleView;

/**
 * Every field is final and assigned once by the private constructor, so inflating the layout again
 * needs a new binding rather than an update to this one.
 */
public final class ActivityPlayVideoDpBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind gets it by casting the view it was
   * given, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView allImg;

  @NonNull
  public final RelativeLayout allNumRl;

  /**
   * A nested binding over the included auto_item_view_2 subtree rather than a plain view; its own
   * fields reach the views inside that include.
   */
  @NonNull
  public final AutoItemView2Binding autoItemView2;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final BarrageView2 barrageView;

  @NonNull
  public final ConstraintLayout bottomRed;

  @NonNull
  public final ConstraintLayout bottomRedLight;

  @NonNull
  public final LinearLayout bottomToRed;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final Button buttonTitleView;

  @NonNull
  public final TextView buttonView;

  @NonNull
  public final TextView cashCountTv;

  @NonNull
  public final TextView cashCountTvTips;

  @NonNull
  public final RelativeLayout cashRl;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final RelativeLayout collectRl;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView countNum;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LuckyView idLuckyview;

  /**
   * Also a nested binding, built only after the root view of the include_sign_time include was
   * found.
   */
  @NonNull
  public final SignTimeLayoutBinding includeSignTime;

  /**
   * The same object as rootView, because bind assigns the cast root here instead of searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutNetEmpty;

  @NonNull
  public final LottieAnimationView lottieScrollGuide;

  @NonNull
  public final NoNetFrameLayout networkErrorLayout;

  /**
   * red1 and red2 share the ItemRedBinding type, but each wraps its own included subtree, while
   * red3 uses ItemRed2Binding.
   */
  @NonNull
  public final ItemRedBinding red1;

  @NonNull
  public final ItemRedBinding red2;

  @NonNull
  public final ItemRed2Binding red3;

  /**
   * Unlike red1 to red3, red4 and red5 are plain TextViews found directly, not nested bindings.
   */
  @NonNull
  public final TextView red4;

  @NonNull
  public final TextView red5;

  @NonNull
  public final LottieAnimationView redGet;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View redProgress;

  @NonNull
  public final TextView redTvCash;

  @NonNull
  public final TextView redTvCashBig;

  @NonNull
  public final RelativeLayout redViewRl;

  @NonNull
  public final RelativeLayout rewardCashRl;

  /**
   * Both toast fields are nested bindings over the includes found by reward_cash_toast and
   * reward_cash_toast_2.
   */
  @NonNull
  public final RewardCashToastBinding rewardCashToast;

  @NonNull
  public final RewardCashToast2Binding rewardCashToast2;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final RelativeLayout rlGoldAnim;

  @NonNull
  public final RelativeLayout scrollGuideView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textGoldPop;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBottom;

  @NonNull
  public final TitleView titleViewTop;

  @NonNull
  public final ImageView toRed1;

  @NonNull
  public final ImageView toRed2;

  @NonNull
  public final ImageView toRed3;

  @NonNull
  public final ImageView toRed4;

  @NonNull
  public final ImageView toRed5;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumSelect;

  /**
   * Private, so bind is the only way to build an instance; it takes views already resolved, in
   * field declaration order, and stores them without checks because bind has already rejected
   * nulls.
   */
  private ActivityPlayVideoDpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView allImg,
      @NonNull RelativeLayout allNumRl, @NonNull AutoItemView2Binding autoItemView2,
      @NonNull TextView backTv, @NonNull BarrageView2 barrageView,
      @NonNull ConstraintLayout bottomRed, @NonNull ConstraintLayout bottomRedLight,
      @NonNull LinearLayout bottomToRed, @NonNull RelativeLayout bottomView,
      @NonNull Button buttonTitleView, @NonNull TextView buttonView, @NonNull TextView cashCountTv,
      @NonNull TextView cashCountTvTips, @NonNull RelativeLayout cashRl,
      @NonNull ImageView collectImg, @NonNull RelativeLayout collectRl, @NonNull TextView collectTv,
      @NonNull TextView countNum, @NonNull FrameLayout flContainer, @NonNull LuckyView idLuckyview,
      @NonNull SignTimeLayoutBinding includeSignTime, @NonNull RelativeLayout layoutContainer,
      @NonNull LinearLayout layoutNetEmpty, @NonNull LottieAnimationView lottieScrollGuide,
      @NonNull NoNetFrameLayout networkErrorLayout, @NonNull ItemRedBinding red1,
      @NonNull ItemRedBinding red2, @NonNull ItemRed2Binding red3, @NonNull TextView red4,
      @NonNull TextView red5, @NonNull LottieAnimationView redGet, @NonNull View redProgress,
      @NonNull TextView redTvCash, @NonNull TextView redTvCashBig, @NonNull RelativeLayout redViewRl,
      @NonNull RelativeLayout rewardCashRl, @NonNull RewardCashToastBinding rewardCashToast,
      @NonNull RewardCashToast2Binding rewardCashToast2, @NonNull RelativeLayout rlCashAnim,
      @NonNull RelativeLayout rlGoldAnim, @NonNull RelativeLayout scrollGuideView,
      @NonNull SeekBar seekBar, @NonNull TextView textGoldPop, @NonNull TextView tips,
      @NonNull TextView title, @NonNull TextView titleBottom, @NonNull TitleView titleViewTop,
      @NonNull ImageView toRed1, @NonNull ImageView toRed2, @NonNull ImageView toRed3,
      @NonNull ImageView toRed4, @NonNull ImageView toRed5, @NonNull TextView tvNum,
      @NonNull TextView tvNumSelect) {
    // Order matters here: many parameters share a type, so an argument passed in the wrong slot
    // would still compile and would point a field at another view.
    this.rootView = rootView;
    this.allImg = allImg;
    this.allNumRl = allNumRl;
    this.autoItemView2 = autoItemView2;
    this.backTv = backTv;
    this.barrageView = barrageView;
    this.bottomRed = bottomRed;
    this.bottomRedLight = bottomRedLight;
    this.bottomToRed = bottomToRed;
    this.bottomView = bottomView;
    this.buttonTitleView = buttonTitleView;
    this.buttonView = buttonView;
    this.cashCountTv = cashCountTv;
    this.cashCountTvTips = cashCountTvTips;
    this.cashRl = cashRl;
    this.collectImg = collectImg;
    this.collectRl = collectRl;
    this.collectTv = collectTv;
    this.countNum = countNum;
    this.flContainer = flContainer;
    this.idLuckyview = idLuckyview;
    this.includeSignTime = includeSignTime;
    this.layoutContainer = layoutContainer;
    this.layoutNetEmpty = layoutNetEmpty;
    this.lottieScrollGuide = lottieScrollGuide;
    this.networkErrorLayout = networkErrorLayout;
    this.red1 = red1;
    this.red2 = red2;
    this.red3 = red3;
    this.red4 = red4;
    this.red5 = red5;
    this.redGet = redGet;
    this.redProgress = redProgress;
    this.redTvCash = redTvCash;
    this.redTvCashBig = redTvCashBig;
    this.redViewRl = redViewRl;
    this.rewardCashRl = rewardCashRl;
    this.rewardCashToast = rewardCashToast;
    this.rewardCashToast2 = rewardCashToast2;
    this.rlCashAnim = rlCashAnim;
    this.rlGoldAnim = rlGoldAnim;
    this.scrollGuideView = scrollGuideView;
    this.seekBar = seekBar;
    this.textGoldPop = textGoldPop;
    this.tips = tips;
    this.title = title;
    this.titleBottom = titleBottom;
    this.titleViewTop = titleViewTop;
    this.toRed1 = toRed1;
    this.toRed2 = toRed2;
    this.toRed3 = toRed3;
    this.toRed4 = toRed4;
    this.toRed5 = toRed5;
    this.tvNum = tvNum;
    this.tvNumSelect = tvNumSelect;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use layout-specific methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For a standalone root, such as an activity's content view, where no container is known.
   */
  @NonNull
  public static ActivityPlayVideoDpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout parameters from the layout file are not resolved
    // against any container, and false keeps it detached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it directly.
   */
  @NonNull
  public static ActivityPlayVideoDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; passing parent here only lets the inflater build
    // layout parameters suited to it, which is why attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_play_video_dp, parent, false);
    // Adding the root here keeps the returned binding's root equal to the layout's own root;
    // inflating with attach set to true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches this layout, including one inflated elsewhere;
   * lookups run in field declaration order and stop at the first missing view, so only that one is
   * reported.
   */
  @NonNull
  public static ActivityPlayVideoDpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each break skips the return at its end and falls through to the throw below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.all_img;
      // The search runs below rootView, and the result is cast to the declared type, so a view
      // that exists under this id but has another class fails with ClassCastException, not with
      // the missing-view error.
      ImageView allImg = ViewBindings.findChildViewById(rootView, id);
      if (allImg == null) {
        break missingId;
      }

      id = R.id.all_num_rl;
      RelativeLayout allNumRl = ViewBindings.findChildViewById(rootView, id);
      if (allNumRl == null) {
        break missingId;
      }

      id = R.id.auto_item_view_2;
      // Included layouts are first fetched as a plain View and then bound; the nested bind runs
      // its own checks over the include's children and can fail there too.
      View autoItemView2 = ViewBindings.findChildViewById(rootView, id);
      if (autoItemView2 == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always gets a non-null view.
      AutoItemView2Binding binding_autoItemView2 = AutoItemView2Binding.bind(autoItemView2);

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.barrage_view;
      BarrageView2 barrageView = ViewBindings.findChildViewById(rootView, id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.bottomRed;
      ConstraintLayout bottomRed = ViewBindings.findChildViewById(rootView, id);
      if (bottomRed == null) {
        break missingId;
      }

      id = R.id.bottomRedLight;
      ConstraintLayout bottomRedLight = ViewBindings.findChildViewById(rootView, id);
      if (bottomRedLight == null) {
        break missingId;
      }

      id = R.id.bottom_to_red;
      LinearLayout bottomToRed = ViewBindings.findChildViewById(rootView, id);
      if (bottomToRed == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.button_title_view;
      Button buttonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitleView == null) {
        break missingId;
      }

      id = R.id.button_view;
      TextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.cash_count_tv;
      TextView cashCountTv = ViewBindings.findChildViewById(rootView, id);
      if (cashCountTv == null) {
        break missingId;
      }

      id = R.id.cash_count_tv_tips;
      TextView cashCountTvTips = ViewBindings.findChildViewById(rootView, id);
      if (cashCountTvTips == null) {
        break missingId;
      }

      id = R.id.cash_rl;
      RelativeLayout cashRl = ViewBindings.findChildViewById(rootView, id);
      if (cashRl == null) {
        break missingId;
      }

      id = R.id.collect_img;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collect_rl;
      RelativeLayout collectRl = ViewBindings.findChildViewById(rootView, id);
      if (collectRl == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.count_num;
      TextView countNum = ViewBindings.findChildViewById(rootView, id);
      if (countNum == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.id_luckyview;
      LuckyView idLuckyview = ViewBindings.findChildViewById(rootView, id);
      if (idLuckyview == null) {
        break missingId;
      }

      id = R.id.include_sign_time;
      View includeSignTime = ViewBindings.findChildViewById(rootView, id);
      if (includeSignTime == null) {
        break missingId;
      }
      SignTimeLayoutBinding binding_includeSignTime = SignTimeLayoutBinding.bind(includeSignTime);

      // No lookup here: the container is the root itself, so this cast throws ClassCastException
      // if the root is not a RelativeLayout, after the earlier lookups have already succeeded; id
      // is not updated for this step.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_net_empty;
      LinearLayout layoutNetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetEmpty == null) {
        break missingId;
      }

      id = R.id.lottie_scroll_guide;
      LottieAnimationView lottieScrollGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieScrollGuide == null) {
        break missingId;
      }

      id = R.id.network_error_layout;
      NoNetFrameLayout networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }

      id = R.id.red_1;
      // Example: if red_1 exists but red_2 does not, id holds R.id.red_2 at the break and the
      // error names red_2, even though red_1 was already found and bound.
      View red1 = ViewBindings.findChildViewById(rootView, id);
      if (red1 == null) {
        break missingId;
      }
      ItemRedBinding binding_red1 = ItemRedBinding.bind(red1);

      id = R.id.red_2;
      View red2 = ViewBindings.findChildViewById(rootView, id);
      if (red2 == null) {
        break missingId;
      }
      ItemRedBinding binding_red2 = ItemRedBinding.bind(red2);

      id = R.id.red_3;
      View red3 = ViewBindings.findChildViewById(rootView, id);
      if (red3 == null) {
        break missingId;
      }
      ItemRed2Binding binding_red3 = ItemRed2Binding.bind(red3);

      id = R.id.red_4;
      TextView red4 = ViewBindings.findChildViewById(rootView, id);
      if (red4 == null) {
        break missingId;
      }

      id = R.id.red_5;
      TextView red5 = ViewBindings.findChildViewById(rootView, id);
      if (red5 == null) {
        break missingId;
      }

      id = R.id.red_get;
      LottieAnimationView redGet = ViewBindings.findChildViewById(rootView, id);
      if (redGet == null) {
        break missingId;
      }

      id = R.id.red_progress;
      // Kept as a plain View, so any view class under red_progress is accepted with no type check.
      View redProgress = ViewBindings.findChildViewById(rootView, id);
      if (redProgress == null) {
        break missingId;
      }

      id = R.id.red_tv_cash;
      TextView redTvCash = ViewBindings.findChildViewById(rootView, id);
      if (redTvCash == null) {
        break missingId;
      }

      id = R.id.red_tv_cash_big;
      TextView redTvCashBig = ViewBindings.findChildViewById(rootView, id);
      if (redTvCashBig == null) {
        break missingId;
      }

      id = R.id.red_viewRl;
      RelativeLayout redViewRl = ViewBindings.findChildViewById(rootView, id);
      if (redViewRl == null) {
        break missingId;
      }

      id = R.id.reward_cash_rl;
      RelativeLayout rewardCashRl = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashRl == null) {
        break missingId;
      }

      id = R.id.reward_cash_toast;
      View rewardCashToast = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast == null) {
        break missingId;
      }
      RewardCashToastBinding binding_rewardCashToast = RewardCashToastBinding.bind(rewardCashToast);

      id = R.id.reward_cash_toast_2;
      View rewardCashToast2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast2 == null) {
        break missingId;
      }
      RewardCashToast2Binding binding_rewardCashToast2 = RewardCashToast2Binding.bind(rewardCashToast2);

      id = R.id.rl_cash_anim;
      RelativeLayout rlCashAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlCashAnim == null) {
        break missingId;
      }

      id = R.id.rl_gold_anim;
      RelativeLayout rlGoldAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldAnim == null) {
        break missingId;
      }

      id = R.id.scroll_guide_view;
      RelativeLayout scrollGuideView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGuideView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_gold_pop;
      TextView textGoldPop = ViewBindings.findChildViewById(rootView, id);
      if (textGoldPop == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bottom;
      TextView titleBottom = ViewBindings.findChildViewById(rootView, id);
      if (titleBottom == null) {
        break missingId;
      }

      id = R.id.title_view_top;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      id = R.id.toRed1;
      ImageView toRed1 = ViewBindings.findChildViewById(rootView, id);
      if (toRed1 == null) {
        break missingId;
      }

      id = R.id.toRed2;
      ImageView toRed2 = ViewBindings.findChildViewById(rootView, id);
      if (toRed2 == null) {
        break missingId;
      }

      id = R.id.toRed3;
      ImageView toRed3 = ViewBindings.findChildViewById(rootView, id);
      if (toRed3 == null) {
        break missingId;
      }

      id = R.id.toRed4;
      ImageView toRed4 = ViewBindings.findChildViewById(rootView, id);
      if (toRed4 == null) {
        break missingId;
      }

      id = R.id.toRed5;
      ImageView toRed5 = ViewBindings.findChildViewById(rootView, id);
      if (toRed5 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_select;
      // Last lookup; once it passes, every local is non-null and the constructor call below can no
      // longer hit the missing-view path.
      TextView tvNumSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSelect == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with each nested binding passed in
      // place of its raw included view and layoutContainer passed alongside the same root cast
      // again.
      return new ActivityPlayVideoDpBinding((RelativeLayout) rootView, allImg, allNumRl,
          binding_autoItemView2, backTv, barrageView, bottomRed, bottomRedLight, bottomToRed,
          bottomView, buttonTitleView, buttonView, cashCountTv, cashCountTvTips, cashRl, collectImg,
          collectRl, collectTv, countNum, flContainer, idLuckyview, binding_includeSignTime,
          layoutContainer, layoutNetEmpty, lottieScrollGuide, networkErrorLayout, binding_red1,
          binding_red2, binding_red3, red4, red5, redGet, redProgress, redTvCash, redTvCashBig,
          redViewRl, rewardCashRl, binding_rewardCashToast, binding_rewardCashToast2, rlCashAnim,
          rlGoldAnim, scrollGuideView, seekBar, textGoldPop, tips, title, titleBottom, titleViewTop,
          toRed1, toRed2, toRed3, toRed4, toRed5, tvNum, tvNumSelect);
    }
    // getResourceName returns the full package:type/entry form, so a missing seek_bar shows up as
    // the package name followed by ":id/seek_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced; it signals that the
    // inflated hierarchy does not match what this binding expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
