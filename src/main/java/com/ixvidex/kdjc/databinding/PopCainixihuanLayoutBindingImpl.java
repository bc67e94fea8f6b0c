/*
 * Concrete binding for pop_cainixihuan_layout and the only binding here with a variable. setPop,
 * called directly or through setVariable, stores the pop, sets dirty bit 0x1, notifies listeners
 * and requests a rebind. executeBindings later takes and clears the flags and, when that bit is
 * set, attaches a close-button listener. The constructor's invalidateAll sets the same bit, so the
 * first binding pass attaches the listener even if no pop has been set yet.
 */
package com.ixvidex.kdjc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopCainixihuanLayoutBindingImpl extends PopCainixihuanLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.button_close, 1);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.image_show1, 2);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.text_title1, 3);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.text_red_pac1, 4);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.button_go_look, 5);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.image_show2, 6);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.text_title2, 7);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.text_red_pac2, 8);
        sViewsWithIds.put(com.ixvidex.kdjc.R.id.button_go_look2, 9);
    }

    public PopCainixihuanLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the nine mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PopCainixihuanLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[8]
            , (android.widget.TextView) bindings[9]);
        setRootTag(root);
        // Sets bit 0x1, so the first executeBindings installs the close listener.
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
        // 2 is the only variable id this layout accepts, and it is the same id that setPop passes
        // to notifyPropertyChanged. Any other id returns false. A value of the wrong type makes
        // the cast throw ClassCastException.
        if (2 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopCainixihuanView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopCainixihuanView pop) {
        // Stored before the flag is set, so the rebind that follows reads the new pop.
        this.mPop = pop;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on every call, even when the new pop equals the old
        // one.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it. Several setPop calls made before it
        // runs merge into one pass, because they all set the same bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setPop that arrives during binding
            // sets the bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The close button dismisses the popup, as the rebo popup's does; it reads mPop at click time.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each pass with the bit set installs a new listener, which replaces the previous one
            // on buttonClose. With no pop set, or after setPop(null), a click does nothing.
            this.buttonClose.setOnClickListener(v -> {
                com.dalnora.pack.utils.pop.view.PopCainixihuanView pop = mPop;
                if (pop != null) {
                    pop.dismiss();
                }
            });
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
