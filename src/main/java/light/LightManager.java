/*
 * Shows a view with an endless fade between 20% and full opacity, reversing every 600 ms. Hiding
 * stops the fade and removes the view from layout.
 */
package light;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * A blinking light on a view that asks to be tapped (the withdraw tip).
 */
public final class LightManager {
    private static final LightManager INSTANCE = new LightManager();

    private LightManager() {
    }

    public static LightManager getInstance() {
        return INSTANCE;
    }

    public void showLight(View light) {
        light.setVisibility(View.VISIBLE);
        // While an animation is attached, repeated calls leave the running blink alone instead of
        // restarting it.
        if (light.getAnimation() == null) {
            AlphaAnimation blink = new AlphaAnimation(0.2f, 1f);
            blink.setDuration(600);
            blink.setRepeatMode(Animation.REVERSE);
            blink.setRepeatCount(Animation.INFINITE);
            light.startAnimation(blink);
        }
    }

    public void hideLight(View light) {
        // Clearing the animation first lets the next showLight find none attached and start a
        // fresh one.
        light.clearAnimation();
        light.setVisibility(View.GONE);
    }
}
