/*
 * Concrete binding for pop_sign_in_go_get_layout. The constructor finds the seven views that have
 * ids with mapBindings, passes slots 1 to 7 to the base class and calls invalidateAll to schedule
 * a bind pass. A bind pass only clears mDirtyFlags, since no view depends on pop; setPop stores
 * the popup, sets flag 0x1 and notifies property id 2. Every read and write of mDirtyFlags holds
 * the lock on this binding.
 */
package com.ixvidex.kdjc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopSignInGoGetLayoutBindingImpl extends PopSignInGoGetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings indexes that the private constructor reads
        // below.
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.image_7day2, 1);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.text_add_moeny, 2);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.view_zuigao, 3);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.button_lq, 4);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.image_lq, 5);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.text_lq, 6);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.text_only_reward, 7);
    }

    public PopSignInGoGetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PopSignInGoGetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        setRootTag(root);
        // This is the last step, so the 0x1 written here replaces the all-ones start value of
        // mDirtyFlags.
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
            // True from invalidateAll or setPop until the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 2 is taken, and any other id returns false; a value that is not a PopGoGetView
        // throws at the cast.
        if (2 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopGoGetView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopGoGetView pop) {
        // Null is accepted and still marks the binding dirty.
        this.mPop = pop;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings is false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
