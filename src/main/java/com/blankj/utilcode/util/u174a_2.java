package com.blankj.utilcode.util;

/**
 * Called under an escaped name with a length in dp, for a margin in pixels.
 */
public final class u174a_2 {
    private u174a_2() {
    }

    public static int 㵵(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
