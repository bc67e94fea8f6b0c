/*
 * Shows, hides and fades views. Hiding uses GONE, so the view gives up its layout space. fadeIn
 * makes the view visible before it starts an alpha animation, and release later clears that
 * animation.
 */
package com.dalnora.pack.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class ViewVisibilityUtils {
    private ViewVisibilityUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Stops what animates the view. */
    public static void release(View view) {
        view.clearAnimation();
    }

    /** Fades the view in over durationMs; when repeat, it keeps fading out and in. */
    public static void fadeIn(Context context, View view, long durationMs, boolean repeat) {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(durationMs);
        if (repeat) {
            // With REVERSE and INFINITE the alpha runs 0 to 1, then 1 to 0, again and again until
            // release clears it.
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
        }
        // The view is made visible first, because an animation started on a GONE view would not be
        // seen.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }
}
