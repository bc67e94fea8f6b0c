// Stand-in for XPopup (com.lxj.xpopup, not served): a popup laid over the activity's content on a dim
// background. The first show() inflates getImplLayoutId() and calls initPopupContent(); a tap on the
// background or the back key dismisses it (a subclass may take the back key itself).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    private View implView;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> dismiss());
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
                return true;
            }
            return false;
        });
    }

    public abstract int getImplLayoutId();

    /** Where the content sits: a Gravity value. */
    protected abstract int getContentGravity();

    public View getPopupImplView() {
        return implView;
    }

    /** Called once, after the content is inflated. */
    public void initPopupContent() {
    }

    /** Called after every dismissal. */
    public void onDismiss() {
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * Appears at once, without XPopup's opening animation.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (implView == null) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            implView.setClickable(true);
            LayoutParams params = new LayoutParams(implView.getLayoutParams());
            params.gravity = getContentGravity();
            addView(implView, params);
            initPopupContent();
        }
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        // Removal is immediate and onDismiss follows at once, with none of XPopup's closing
        // animation.
        showing = false;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
    }
}
