/*
 * Binds a popup layout whose title image and close button both dismiss the popup held in the pop
 * variable. The constructor collects the views with mapBindings into a slot array, passes them to
 * the base class, creates one ClickCallbackListener per clickable view and then calls
 * invalidateAll. That sets the dirty bit which makes the next executeBindings pass attach both
 * listeners, while setPop only stores the popup and marks its own bit. mDirtyFlags is shared by
 * every method and is read and written only under the lock on this binding.
 */
package com.ixvidex.kdjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvidex.kdjc.R;

import callback.ClickCallbackListener;

/**
 * Binds the newcomer rebo popup layout. It implements ClickCallback so both click listeners route into
 * _internalCallbackOnClick with a source id.
 */
public class PopReboNewerLayoutBindingImpl extends PopReboNewerLayoutBinding implements ClickCallbackListener.ClickCallback {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills, and the private constructor
     * reads the views back by those slot numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 (viewReboTitle) and 2 (buttonClose) are absent here. They carry click bindings
        // and are found by their layout tags, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.view_bg1, 3);
        sViewsWithIds.put(R.id.red_cl, 4);
        sViewsWithIds.put(R.id.image_show1, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.view_hongbao, 8);
        sViewsWithIds.put(R.id.text_red_pac, 9);
        sViewsWithIds.put(R.id.text_rebo_label, 10);
        sViewsWithIds.put(R.id.button_go_look, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * Builds the slot array from root and hands it to the private constructor, because the base
     * fields are final and must all be set in the one super call.
     */
    public PopReboNewerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopReboNewerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor. buttonClose is slot 2 and viewReboTitle is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags used to locate these views.
        this.buttonClose.setTag(null);
        // Slot 0 has no field in the base class, so this class keeps its own reference in order to
        // clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewReboTitle.setTag(null);
        // Records this binding on root once the per-view tags above are cleared.
        setRootTag(root);
        // listeners
        mCallback12 = new ClickCallbackListener(this, 1);
        mCallback13 = new ClickCallbackListener(this, 2);
        // Runs last so both listener fields are assigned before any bind pass can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit that makes executeBindings attach the click listeners.
                mDirtyFlags = 0x2L;
        }
        // Asks the library to run executeBindings later instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, whether pop (0x1) or full invalidation (0x2), counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2 and returns false for any other id, so a caller can tell the
     * variable is not in this layout; a value of another type throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopReboViewNewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopReboViewNewer Pop) {
        // Written before the flag is set and read again at click time; null is allowed and makes
        // both clicks do nothing.
        this.mPop = Pop;
        synchronized(this) {
            // Flag 0 marks pop as changed. executeBindings ignores it because handlers read mPop
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is pop, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count passed to super is 0), so no field
     * change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a flag set by a concurrent setPop is
            // either seen in this pass or kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation, not when pop changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonClose.setOnClickListener(mCallback13);
            this.viewReboTitle.setOnClickListener(mCallback12);
        }
    }
    // callback impls: both the title image (1) and the close button (2) dismiss the popup
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // Copied to a local so the null check and the dismiss call act on the same popup,
                // even if setPop runs in between.
                com.dalnora.pack.utils.pop.view.PopReboViewNewer Pop = mPop;
                boolean PopJavaLangObjectNull = false;
                PopJavaLangObjectNull = (Pop) != (null);
                if (PopJavaLangObjectNull) {
                    Pop.dismiss();
                }
                break;
            }
            // Same steps as case 1; the close button reaches this case through mCallback13.
            case 2: {
                com.dalnora.pack.utils.pop.view.PopReboViewNewer Pop = mPop;
                boolean PopJavaLangObjectNull = false;
                PopJavaLangObjectNull = (Pop) != (null);
                if (PopJavaLangObjectNull) {
                    Pop.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pop
        flag 1 (0x2L): null
    flag mapping end*/
}
