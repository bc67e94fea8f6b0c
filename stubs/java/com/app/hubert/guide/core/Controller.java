// Stand-in for NewbieGuide (com.app.hubert.guide, not served): shows a guide's pages one after another over the activity, each once
// per label (kept in the settings) unless alwaysShow.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {
    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final List<GuidePage> pages;
    private final OnGuideChangedListener listener;
    private FrameLayout layer;
    private int current = -1;

    Controller(Activity activity, String label, boolean alwaysShow, List<GuidePage> pages, OnGuideChangedListener listener) {
        this.activity = activity;
        this.label = label;
        this.alwaysShow = alwaysShow;
        this.pages = pages;
        this.listener = listener;
    }

    /** Shows the first page, unless the guide of this label was shown before. */
    public void show() {
        // The label is marked shown before any page appears, so each label shows once, unlike the
        // library, which counts shows against setShowCounts (one by default).
        if (!alwaysShow && activity.getSharedPreferences("guide", Context.MODE_PRIVATE).getBoolean(label, false)) {
            return;
        }
        activity.getSharedPreferences("guide", Context.MODE_PRIVATE).edit().putBoolean(label, true).apply();
        layer = new FrameLayout(activity);
        // A flat dim with no cut-outs, so highlights are never drawn, unlike the library, which
        // clears their shapes from the dim layer.
        layer.setBackgroundColor(0xB3000000);
        layer.setClickable(true);
        layer.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                View.OnClickListener onHighlight = pages.get(current).highlightClick((int) event.getRawX(), (int) event.getRawY());
                if (onHighlight != null) {
                    onHighlight.onClick(v);
                } else if (pages.get(current).isEverywhereCancelable()) {
                    showPage(current + 1);
                }
            }
            return true;
        });
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onShowed(this);
        }
        showPage(0);
    }

    private void showPage(int index) {
        if (layer == null) {
            return;
        }
        if (index >= pages.size()) {
            remove();
            return;
        }
        current = index;
        layer.removeAllViews();
        GuidePage page = pages.get(index);
        if (page.getLayoutRes() != 0) {
            View view = LayoutInflater.from(activity).inflate(page.getLayoutRes(), layer, false);
            layer.addView(view);
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
            }
        }
    }

    public boolean isShowing() {
        return layer != null;
    }

    public void remove() {
        if (layer == null) {
            return;
        }
        ((ViewGroup) layer.getParent()).removeView(layer);
        layer = null;
        if (listener != null) {
            listener.onRemoved(this);
        }
    }

    /** Builds a guide: NewbieGuide.with(activity).setLabel(...).addGuidePage(...).show(). */
    public static class Builder {
        private final Activity activity;
        /**
         * An empty label is accepted and used as a settings key, unlike the library's builder,
         * which throws when no label was set.
         */
        private String label = "";
        private boolean alwaysShow;
        private final List<GuidePage> pages = new java.util.ArrayList<>();
        private OnGuideChangedListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
            this.listener = listener;
            return this;
        }

        public Controller build() {
            return new Controller(activity, label, alwaysShow, pages, listener);
        }

        public Controller show() {
            Controller controller = build();
            controller.show();
            return controller;
        }
    }
}
