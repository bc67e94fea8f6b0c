package com.blankj.utilcode.util;

import android.view.View;

/**
 * Called under escaped names with a title view at the top of an immersive screen: moves it below the
 * status bar.
 */
public final class u4052_2 {
    private u4052_2() {
    }

    public static void 㵵(View view) {
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }
}
