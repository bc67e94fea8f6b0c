/*
 * Supplies the concrete PopLuckyLayoutBinding for a layout with a ConstraintLayout root. A static
 * table assigns view ids to slots 1 to 10, mapBindings fills an 11-slot array from the view tree,
 * and the constructor passes the cast views up to the base class. Binding state is a bit mask
 * guarded by synchronizing on this; invalidateAll sets it, and executeBindings clears it without
 * touching any view.
 */
package com.ixvidex.kdjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvidex.kdjc.R;

public class PopLuckyLayoutBindingImpl extends PopLuckyLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are positions in the mapBindings array. For example, R.id.button_go_look
        // gets 9, so bindings[9] becomes the base class's buttonGoLook.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottery_view_bg, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.view_title, 4);
        sViewsWithIds.put(R.id.view_title2, 5);
        sViewsWithIds.put(R.id.text_max_money, 6);
        sViewsWithIds.put(R.id.view_yuan, 7);
        sViewsWithIds.put(R.id.view_zuigao, 8);
        sViewsWithIds.put(R.id.button_go_look, 9);
        sViewsWithIds.put(R.id.button_only, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopLuckyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopLuckyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.dalnora.pack.view.TitleView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // The root is slot 0 and is kept only here; clearing its tag and calling setRootTag lets
        // the root view lead back to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for variable id 2, the id of pop.
        if (2 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopLuckyView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopLuckyView Pop) {
        // Stores the value without marking anything dirty, since executeBindings reads nothing
        // from it.
        this.mPop = Pop;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all a rebind does here; afterwards hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pop
        flag 1 (0x2L): null
    flag mapping end*/
}
