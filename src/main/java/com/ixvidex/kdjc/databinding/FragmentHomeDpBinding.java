/*
 * Inflates or wraps a layout whose root is a RelativeLayout and exposes its child views as typed,
 * non-null final fields, so callers never look views up by id themselves. Both inflate overloads
 * end in bind, which resolves every required child by id, wraps included sub-layouts in their own
 * binding types and only then calls the private constructor. An instance is therefore built only
 * when every lookup succeeded. A layout lacking any listed id makes bind throw instead of
 * returning a partial object.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.dalnora.pack.view.LuckyView;
import com.dalnora.pack.view.TitleView;

/**
 * Instances hold references only and add no behaviour, so each field reflects the live view and
 * changes made through it show on screen immediately.
 */
public final class FragmentHomeDpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it was given to RelativeLayout,
   * so a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomRed;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView cashCountTv;

  @NonNull
  public final TextView cashCountTvTips;

  @NonNull
  public final RelativeLayout cashRl;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LuckyView idLuckyview;

  /**
   * Holds a nested binding rather than a View, so the included layout's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final SignTimeLayoutBinding includeSignTime;

  @NonNull
  public final TextView nextVideo;

  @NonNull
  public final ItemRed2Binding red3;

  @NonNull
  public final TextView redCountTv;

  @NonNull
  public final LottieAnimationView redGet;

  /**
   * Typed as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View redProgress;

  @NonNull
  public final RelativeLayout redRl;

  @NonNull
  public final TextView redTvCash;

  @NonNull
  public final TextView redTvCashBig;

  @NonNull
  public final RelativeLayout redViewRl;

  @NonNull
  public final RelativeLayout rewardCashRl;

  /**
   * This and rewardCashToast2 are separate binding types, each built from its own included view in
   * bind.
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
  public final SeekBar seekBar;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final RelativeLayout titleContentRl;

  @NonNull
  public final TextView titleNum;

  @NonNull
  public final TitleView titleViewTop;

  /**
   * Private, so bind is the only way to obtain an instance and every field is set from a
   * successful lookup; the argument order must match the call at the end of bind.
   */
  private FragmentHomeDpBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout bottomRed,
      @NonNull RelativeLayout bottomRl, @NonNull TextView cashCountTv,
      @NonNull TextView cashCountTvTips, @NonNull RelativeLayout cashRl,
      @NonNull FrameLayout flContainer, @NonNull LuckyView idLuckyview,
      @NonNull SignTimeLayoutBinding includeSignTime, @NonNull TextView nextVideo,
      @NonNull ItemRed2Binding red3, @NonNull TextView redCountTv,
      @NonNull LottieAnimationView redGet, @NonNull View redProgress, @NonNull RelativeLayout redRl,
      @NonNull TextView redTvCash, @NonNull TextView redTvCashBig, @NonNull RelativeLayout redViewRl,
      @NonNull RelativeLayout rewardCashRl, @NonNull RewardCashToastBinding rewardCashToast,
      @NonNull RewardCashToast2Binding rewardCashToast2, @NonNull RelativeLayout rlCashAnim,
      @NonNull RelativeLayout rlGoldAnim, @NonNull SeekBar seekBar, @NonNull TextView tips,
      @NonNull TextView title, @NonNull TextView titleContent,
      @NonNull RelativeLayout titleContentRl, @NonNull TextView titleNum,
      @NonNull TitleView titleViewTop) {
    this.rootView = rootView;
    this.bottomRed = bottomRed;
    this.bottomRl = bottomRl;
    this.cashCountTv = cashCountTv;
    this.cashCountTvTips = cashCountTvTips;
    this.cashRl = cashRl;
    this.flContainer = flContainer;
    this.idLuckyview = idLuckyview;
    this.includeSignTime = includeSignTime;
    this.nextVideo = nextVideo;
    this.red3 = red3;
    this.redCountTv = redCountTv;
    this.redGet = redGet;
    this.redProgress = redProgress;
    this.redRl = redRl;
    this.redTvCash = redTvCash;
    this.redTvCashBig = redTvCashBig;
    this.redViewRl = redViewRl;
    this.rewardCashRl = rewardCashRl;
    this.rewardCashToast = rewardCashToast;
    this.rewardCashToast2 = rewardCashToast2;
    this.rlCashAnim = rlCashAnim;
    this.rlGoldAnim = rlGoldAnim;
    this.seekBar = seekBar;
    this.tips = tips;
    this.title = title;
    this.titleContent = titleContent;
    this.titleContentRl = titleContentRl;
    this.titleNum = titleNum;
    this.titleViewTop = titleViewTop;
  }

  /**
   * Returns the same view that was passed to bind or produced by inflate, which is what a caller
   * attaches or returns as the fragment's content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to build layout params for the
   * root, and the caller must attach the result itself.
   */
  @NonNull
  public static FragmentHomeDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still handed to the inflater with attach set to false so the root's layout
   * attributes are resolved against it; adding the view separately keeps the returned root equal
   * to the layout's own root rather than the parent. When attachToParent is true the parent must
   * be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentHomeDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing aborts with its id.
    int id;
    // Every lookup sits inside this labeled block, and the block ends with a return, so control
    // reaches the code after it only through a break, and id then holds the identifier that was
    // not found.
    missingId: {
      id = R.id.bottomRed;
      ConstraintLayout bottomRed = ViewBindings.findChildViewById(rootView, id);
      if (bottomRed == null) {
        break missingId;
      }

      id = R.id.bottomRl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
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

      // An included layout is first found as a plain View by its include id and then wrapped by
      // that layout's binding type; the null check must come first, because the wrapping call
      // needs a real view.
      id = R.id.include_sign_time;
      View includeSignTime = ViewBindings.findChildViewById(rootView, id);
      if (includeSignTime == null) {
        break missingId;
      }
      SignTimeLayoutBinding binding_includeSignTime = SignTimeLayoutBinding.bind(includeSignTime);

      id = R.id.next_video;
      TextView nextVideo = ViewBindings.findChildViewById(rootView, id);
      if (nextVideo == null) {
        break missingId;
      }

      // Same two-step pattern as the previous include: a missing red_3 breaks out with its id
      // before any nested binding is attempted.
      id = R.id.red_3;
      View red3 = ViewBindings.findChildViewById(rootView, id);
      if (red3 == null) {
        break missingId;
      }
      ItemRed2Binding binding_red3 = ItemRed2Binding.bind(red3);

      id = R.id.red_count_tv;
      TextView redCountTv = ViewBindings.findChildViewById(rootView, id);
      if (redCountTv == null) {
        break missingId;
      }

      id = R.id.red_get;
      LottieAnimationView redGet = ViewBindings.findChildViewById(rootView, id);
      if (redGet == null) {
        break missingId;
      }

      id = R.id.red_progress;
      View redProgress = ViewBindings.findChildViewById(rootView, id);
      if (redProgress == null) {
        break missingId;
      }

      id = R.id.red_rl;
      RelativeLayout redRl = ViewBindings.findChildViewById(rootView, id);
      if (redRl == null) {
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

      id = R.id.red_view_rl;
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

      // Checked after reward_cash_toast, so if both are missing the reported id is
      // reward_cash_toast, the first failure in lookup order.
      id = R.id.reward_cash_toast2;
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

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      id = R.id.title_content;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_content_rl;
      RelativeLayout titleContentRl = ViewBindings.findChildViewById(rootView, id);
      if (titleContentRl == null) {
        break missingId;
      }

      id = R.id.title_num;
      TextView titleNum = ViewBindings.findChildViewById(rootView, id);
      if (titleNum == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every earlier check passed.
      id = R.id.title_view_top;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      // The root view is cast here rather than checked, so it must be the RelativeLayout from this
      // layout resource.
      return new FragmentHomeDpBinding((RelativeLayout) rootView, bottomRed, bottomRl, cashCountTv,
          cashCountTvTips, cashRl, flContainer, idLuckyview, binding_includeSignTime, nextVideo,
          binding_red3, redCountTv, redGet, redProgress, redRl, redTvCash, redTvCashBig, redViewRl,
          rewardCashRl, binding_rewardCashToast, binding_rewardCashToast2, rlCashAnim, rlGoldAnim,
          seekBar, tips, title, titleContent, titleContentRl, titleNum, titleViewTop);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry; for example,
    // a layout without seek_bar reports the entry name seek_bar, which points straight at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, keeping bind's non-null
    // contract; callers learn of a layout that does not match this binding at the moment of
    // binding, not on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
