/*
 * Concrete binding for sign_time_layout: the constructor finds four views by id with mapBindings,
 * passes them to the base class and schedules a bind pass. The layout has no variables, so
 * setVariable always refuses, and executeBindings only clears mDirtyFlags under the lock on this
 * binding.
 */
package com.ixvidex.kdjc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SignTimeLayoutBindingImpl extends SignTimeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers match the bindings indexes the private constructor reads, including
        // the casts to CircleProgress and LottieAnimationView.
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.layout_sign_time, 1);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.image_sign, 2);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.task_progress, 3);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.sign_get, 4);
    }

    public SignTimeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SignTimeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.dalnora.pack.view.progressbar.CircleProgress) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]);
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass ends once the flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
