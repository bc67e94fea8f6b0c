/*
 * Concrete binding for fragment_theater. mapBindings collects seventeen id views into slots 1 to
 * 17, and the constructor casts them, or binds the included layouts, for the abstract parent.
 * setFragment stores the fragment and requests a rebind, and executeBindings then attaches a click
 * listener to the search button. A click routes back through _internalCallbackOnClick to the
 * fragment that is current at that moment.
 */
package com.ixvidex.kdjc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallbackListener;

public class FragmentTheaterBindingImpl extends FragmentTheaterBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot of the array from mapBindings; the constructor reads the
        // slots by these same numbers, so the two must change together.
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.box_btn, 1);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.box_red_rl, 2);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.button_search, 3);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.count_progress_num, 4);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.grade_newer_lottie, 5);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.grade_newer_lottie_bg, 6);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.include_top, 7);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.layout_smart, 8);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.layout_title, 9);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.notify_top_view, 10);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.recycler_channel, 11);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.recycler_main, 12);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.red_box_lottie, 13);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.reward_cash_rl, 14);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.reward_cash_toast, 15);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.rl_cash_anim, 16);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.title_view, 17);
    }

    public FragmentTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 18 so that indexes 1 to 17 from sViewsWithIds are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentTheaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 10 and 15 hold the roots of included layouts, which are wrapped with their own
        // bind methods instead of being cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.view.View) bindings[6]
            , TheaterTopHistoryLayoutBinding.bind((View) bindings[7])
            , (refresh.RefreshLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , ToastLayoutBinding.bind((View) bindings[10])
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , RewardCashToastBinding.bind((View) bindings[15])
            , (android.widget.RelativeLayout) bindings[16]
            , (com.dalnora.pack.view.TitleView) bindings[17]);
        // The listener is given this binding and source id 1; _internalCallbackOnClick below does
        // not read sourceId.
        mCallbackSearch = new ClickCallbackListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Created once in the constructor and reused on every bind pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackSearch;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is taken, as the fragment; any other id returns false so the caller
        // knows it was not handled.
        if (1 == variableId) {
            setFragment((com.dalnora.pack.fragment.TheaterFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.dalnora.pack.fragment.TheaterFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Sets the dirty bit under the lock, so hasPendingBindings turns true before the
            // rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 1 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The listener is set on every pass, even when no fragment is set yet; clicks then do
        // nothing until a fragment is present.
        this.buttonSearch.setOnClickListener(mCallbackSearch);
    }

    // the search entry calls fragment.checkSearch()
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The fragment is read at click time, so a fragment set after binding is used without
        // rebinding the listener, and a null fragment skips the call.
        com.dalnora.pack.fragment.TheaterFragment fragment = mFragment;
        if (fragment != null) {
            fragment.checkSearch();
        }
    }

    /**
     * The initializer runs after the super call and before the constructor body, so invalidateAll
     * then lowers it from all bits set to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
