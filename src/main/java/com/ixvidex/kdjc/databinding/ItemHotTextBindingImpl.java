/*
 * Concrete binding for item_hot_text. It collects seven id views into array slots 1 to 7 and
 * passes them, cast, to the parent's fields. Its remaining state is a dirty flag that
 * invalidateAll sets and executeBindings clears. With no variables or observed fields, a rebind
 * leaves every view as it was.
 */
package com.ixvidex.kdjc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHotTextBindingImpl extends ItemHotTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These values are the slots the constructor reads, starting at 1.
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.video_img, 1);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.video_title, 2);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.video_tips, 3);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.video_des, 4);
        // image_red sits in slot 5 and is cast to ImageView, unlike the TextViews around it.
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.image_red, 5);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.red_tv, 6);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.btn_video_now, 7);
    }

    public ItemHotTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemHotTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        setRootTag(root);
        // Sets the flag and asks for the first rebind.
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
            // Any nonzero value means a rebind is still pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
