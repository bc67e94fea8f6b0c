/*
 * Concrete binding for pop_sign_in_7day_layout: the constructor finds the four views by id through
 * mapBindings, hands them to the base class and schedules a bind pass. A bind pass only clears the
 * dirty flags, since no view property depends on pop; setPop stores the popup, marks flag 0x1 and
 * notifies property id 2. mDirtyFlags is shared state that is read and written under the lock on
 * this binding.
 */
package com.ixvidex.kdjc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopSignIn7dayLayoutBindingImpl extends PopSignIn7dayLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are read by the private constructor in this order; slot 0 is not read.
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.image_video, 1);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.recycler_main, 2);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.button_lq, 3);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.text_down, 4);
    }

    public PopSignIn7dayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PopSignIn7dayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]);
        setRootTag(root);
        // Called last, so the flag set here replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 is shared with setPop, and executeBindings clears it in both
            // cases.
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
        // Only id 2 is accepted; a value that is not a Pop7dayView throws at the cast.
        if (2 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.Pop7dayView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.Pop7dayView pop) {
        this.mPop = pop;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings turns false after one pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
