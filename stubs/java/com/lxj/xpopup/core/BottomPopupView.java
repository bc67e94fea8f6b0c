// Stand-in for XPopup (com.lxj.xpopup, not served): a popup whose content sits at the bottom.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        // Only placed at the bottom; no slide-in or drag-to-close as in XPopup.
        return Gravity.BOTTOM;
    }
}
