// Stand-in for NewbieGuide (com.app.hubert.guide, not served): one page of a guide: highlights and a layout shown over a dim background.
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    final List<HighLight> highLights = new ArrayList<>();
    boolean everywhereCancelable = true;
    int layoutRes;
    OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        highLights.add(new HighLight(view, shape, round, padding, options));
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        onLayoutInflatedListener = listener;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    /** The tap handler of the highlight that holds the screen point, if any. */
    public View.OnClickListener highlightClick(int x, int y) {
        for (HighLight highLight : highLights) {
            int[] at = new int[2];
            highLight.view.getLocationOnScreen(at);
            // Hit-tests the view's bare bounds, ignoring shape and padding, unlike the library,
            // which tests the padded highlight area.
            boolean inside = x >= at[0] && x <= at[0] + highLight.view.getWidth() && y >= at[1] && y <= at[1] + highLight.view.getHeight();
            if (inside && highLight.options != null && highLight.options.onClickListener != null) {
                return highLight.options.onClickListener;
            }
        }
        return null;
    }
}
