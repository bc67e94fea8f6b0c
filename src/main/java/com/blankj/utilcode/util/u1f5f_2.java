package com.blankj.utilcode.util;

/**
 * Called under escaped names with a message about the player's state: writes it to the log.
 */
public final class u1f5f_2 {
    private u1f5f_2() {
    }

    public static void 㧄(String message) {
        LogUtils.d(message);
    }
}
