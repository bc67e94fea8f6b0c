/*
 * Looks up the platform dimen status_bar_height by name and returns its size in pixels, or 0 when
 * no such resource id is found.
 */
package com.dalnora.pack.utils;

import android.content.Context;

public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
