package com.app.hubert.guide.model;

import android.view.View;

/**
 * Called under escaped names: the options of a highlight, made by the nested builder (what a tap on
 * it does, then build).
 */
public final class u1b9b_2 {
    final HighlightOptions options;

    private u1b9b_2(HighlightOptions options) {
        this.options = options;
    }

    public static final class u3d75_2 {
        private final HighlightOptions.Builder builder = new HighlightOptions.Builder();

        public u3d75_2 ᮛ(View.OnClickListener listener) {
            builder.setOnClickListener(listener);
            return this;
        }

        public u1b9b_2 㵵() {
            return new u1b9b_2(builder.build());
        }
    }
}
