/*
 * Fills a FrameLayout with one white, centred TextView that spans the whole layout and carries a
 * fixed network-error message. The class has no methods of its own; all its work is done in the
 * constructor.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * What the player shows while there is no network.
 */
public class NoNetFrameLayout extends FrameLayout {
    public NoNetFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView text = new TextView(context);
        text.setText("网络不给力，请检查网络设置");
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        // MATCH_PARENT in both directions gives the text the full area, so the gravity centres it
        // in the layout.
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
