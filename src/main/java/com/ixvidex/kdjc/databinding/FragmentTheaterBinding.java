/*
 * Abstract data-binding type for fragment_theater. It holds every id view of the layout, three
 * included layouts as their own binding objects, and one bindable variable, the TheaterFragment.
 * The subclass registered for the layout fills the fields in its constructor and implements
 * setFragment. inflate and bind go through ViewDataBinding with the default component.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.view.TitleView;
import refresh.RefreshLayout;

/**
 * Data binding of fragment_theater: its views with ids and the fragment variable.
 */
public abstract class FragmentTheaterBinding extends ViewDataBinding {
    @NonNull
    public final TextView boxBtn;
    @NonNull
    public final RelativeLayout boxRedRl;
    @NonNull
    public final TextView buttonSearch;
    @NonNull
    public final TextView countProgressNum;
    @NonNull
    public final LottieAnimationView gradeNewerLottie;
    /**
     * Kept as a plain View because the layout gives it no more specific type.
     */
    @NonNull
    public final View gradeNewerLottieBg;
    /**
     * includeTop, notifyTopView and rewardCashToast hold the bindings of included layouts, so
     * their children are reached through those objects.
     */
    @NonNull
    public final TheaterTopHistoryLayoutBinding includeTop;
    @NonNull
    public final RefreshLayout layoutSmart;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final ToastLayoutBinding notifyTopView;
    @NonNull
    public final RecyclerView recyclerChannel;
    @NonNull
    public final RecyclerView recyclerMain;
    @NonNull
    public final LottieAnimationView redBoxLottie;
    @NonNull
    public final RelativeLayout rewardCashRl;
    @NonNull
    public final RewardCashToastBinding rewardCashToast;
    @NonNull
    public final RelativeLayout rlCashAnim;
    @NonNull
    public final TitleView titleView;
    /**
     * Written only by the subclass in setFragment and read through getFragment. It is null until a
     * fragment is set.
     */
    @Bindable
    protected com.dalnora.pack.fragment.TheaterFragment mFragment;

    protected FragmentTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView boxBtn, RelativeLayout boxRedRl, TextView buttonSearch, TextView countProgressNum, LottieAnimationView gradeNewerLottie, View gradeNewerLottieBg, TheaterTopHistoryLayoutBinding includeTop, RefreshLayout layoutSmart, LinearLayout layoutTitle, ToastLayoutBinding notifyTopView, RecyclerView recyclerChannel, RecyclerView recyclerMain, LottieAnimationView redBoxLottie, RelativeLayout rewardCashRl, RewardCashToastBinding rewardCashToast, RelativeLayout rlCashAnim, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxBtn = boxBtn;
        this.boxRedRl = boxRedRl;
        this.buttonSearch = buttonSearch;
        this.countProgressNum = countProgressNum;
        this.gradeNewerLottie = gradeNewerLottie;
        this.gradeNewerLottieBg = gradeNewerLottieBg;
        this.includeTop = includeTop;
        this.layoutSmart = layoutSmart;
        this.layoutTitle = layoutTitle;
        this.notifyTopView = notifyTopView;
        this.recyclerChannel = recyclerChannel;
        this.recyclerMain = recyclerMain;
        this.redBoxLottie = redBoxLottie;
        this.rewardCashRl = rewardCashRl;
        this.rewardCashToast = rewardCashToast;
        this.rlCashAnim = rlCashAnim;
        this.titleView = titleView;
    }

    /**
     * Implementations store the fragment and request a rebind, so the views pick it up on the next
     * pass.
     */
    public abstract void setFragment(@Nullable com.dalnora.pack.fragment.TheaterFragment fragment);

    @Nullable
    public com.dalnora.pack.fragment.TheaterFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates fragment_theater under root with attachToRoot passed through,
        // then builds the binding with the default component.
        return ViewDataBinding.<FragmentTheaterBinding>inflateInternal(inflater, com.ixvidex.kdjc.R.layout.fragment_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTheaterBinding bind(@NonNull View view) {
        // The cast holds only if view was inflated from fragment_theater.
        return (FragmentTheaterBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.ixvidex.kdjc.R.layout.fragment_theater);
    }
}
