/*
 * Binds the views of a popup layout that has a RelativeLayout root. A lookup table gives each view
 * id a slot, and the constructor casts the views found in those slots and hands them up to
 * PopLuckyLayout2Binding. A long bit mask, guarded by synchronizing on this, records whether a
 * rebind is pending. A PopLuckyView can be attached through setPop or setVariable, but
 * executeBindings writes nothing to the views and only clears the mask.
 */
package com.ixvidex.kdjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvidex.kdjc.R;

public class PopLuckyLayout2BindingImpl extends PopLuckyLayout2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so slots 1 to 15 are used, and the 16 passed in the constructor must stay one more than
        // the largest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottery_view_bg, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.close_rl, 3);
        sViewsWithIds.put(R.id.tip_icon, 4);
        sViewsWithIds.put(R.id.text_only_tip, 5);
        sViewsWithIds.put(R.id.content_rl, 6);
        sViewsWithIds.put(R.id.red_icon, 7);
        sViewsWithIds.put(R.id.text_tip, 8);
        sViewsWithIds.put(R.id.text_max_money, 9);
        sViewsWithIds.put(R.id.view_yuan, 10);
        sViewsWithIds.put(R.id.view_zuigao, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.button_go_look, 13);
        sViewsWithIds.put(R.id.red_bg, 14);
        sViewsWithIds.put(R.id.button_only, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopLuckyLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopLuckyLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.dalnora.pack.view.TitleView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // Slot 0 is the RelativeLayout root; its inflation tag is cleared, and setRootTag links
        // the root view back to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // Only id 2, the pop variable, is accepted and other ids return false; a value that is not
        // a PopLuckyView fails the cast.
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
        // Only stores the reference that getPop reads; no flag is set and no rebind is requested.
        this.mPop = Pop;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads pop, so a rebind just clears the mask, after which hasPendingBindings
            // returns false.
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
