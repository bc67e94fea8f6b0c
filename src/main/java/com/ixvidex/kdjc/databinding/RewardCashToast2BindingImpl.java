/*
 * Concrete binding for reward_cash_toast2: the constructor collects five views by id with
 * mapBindings, passes them to the base class and schedules one bind pass. The layout has no
 * variables, so setVariable always refuses, and a bind pass only clears mDirtyFlags under the lock
 * on this binding.
 */
package com.ixvidex.kdjc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RewardCashToast2BindingImpl extends RewardCashToast2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.iv_cash_icon, 1);
        // The view with id iv_all_icon fills slot 2, which the base class stores as ivGoldIcon; in
        // the same way tv_toast_all fills slot 5 and becomes tvToastGold.
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.iv_all_icon, 2);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.reward_cash_toast_title, 3);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.tv_toast_cash, 4);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.tv_toast_all, 5);
    }

    public RewardCashToast2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RewardCashToast2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1.
        invalidateAll();
    }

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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
