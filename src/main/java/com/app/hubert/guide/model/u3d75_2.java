package com.app.hubert.guide.model;

import android.view.View;

import guidelistener.LayoutInflatedListener;

/**
 * Called under escaped names: a guide page (GuidePage): made by 㨻, given a highlight (㵵), whether a
 * tap anywhere moves on (Ὗ), its layout (ૐ) and who is told when the layout shows (㳻).
 */
public final class u3d75_2 {
    final GuidePage page = GuidePage.newInstance();

    public static u3d75_2 㨻() {
        return new u3d75_2();
    }

    public u3d75_2 㵵(View view, HighLight.Shape shape, int round, int padding, u1b9b_2 options) {
        page.addHighLightWithOptions(view, shape, round, padding, options.options);
        return this;
    }

    public u3d75_2 Ὗ(boolean everywhereCancelable) {
        page.setEverywhereCancelable(everywhereCancelable);
        return this;
    }

    public u3d75_2 ૐ(int layoutRes) {
        page.setLayoutRes(layoutRes);
        return this;
    }

    public u3d75_2 㳻(LayoutInflatedListener listener) {
        page.setOnLayoutInflatedListener((view, controller) ->
                listener.onLayoutInflated(view, new com.app.hubert.guide.core.u3d75_2(controller)));
        return this;
    }

    public GuidePage page() {
        return page;
    }
}
