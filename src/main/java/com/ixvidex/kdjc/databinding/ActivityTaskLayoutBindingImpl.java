/*
 * Builds the task-layout binding from an inflated view. A static id-to-slot map drives
 * mapBindings, which fills a seven-slot array, and each slot is cast to the type of its field.
 * With no variables and no observed fields, the dirty flag only tells the library whether the
 * pending rebind has run.
 */
package com.ixvidex.kdjc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityTaskLayoutBindingImpl extends ActivityTaskLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 must match the indices read in the private constructor. The 7 passed to
        // mapBindings covers these six plus slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.title_back, 1);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.title_view, 2);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.recycler_sign, 3);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.text_sign, 4);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.layout_limit, 5);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.recycler_task, 6);
    }

    public ActivityTaskLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTaskLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dalnora.pack.view.TitleView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, and executeBindings then clears it.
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
            // Returns true from construction until executeBindings runs, because the only writes
            // after construction are 1 in invalidateAll and 0 in executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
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
    }

    /**
     * Initialised with every bit set after the super constructor returns, and the constructor's
     * invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
