/*
 * Stores a non-empty balance string in the UserManager singleton's bubbleMsg. Null or empty input
 * is ignored, so the earlier value stays.
 */
package com.dalnora.pack.utils;

import android.text.TextUtils;

import account.UserManager;

/**
 * Keeps the amount the server puts in the title bar's bubble after a reward.
 */
public final class BubbleUtils {
    private BubbleUtils() {
    }

    public static void saveBalance(String bubbleBalance) {
        if (!TextUtils.isEmpty(bubbleBalance)) {
            UserManager.getInstance().bubbleMsg = bubbleBalance;
        }
    }
}
