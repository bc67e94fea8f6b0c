/*
 * Wraps NewbieGuide's Controller.Builder. The setters record the label, pages, listener and
 * auto-dismiss, and build attaches a single change listener, then shows the guide. When the guide
 * appears with auto-dismiss on, a main-thread timer removes it after 3 s and marks it skipped.
 * onRemoved then reports onSkip for that case and onFinish for any other removal. skipped is never
 * cleared once set.
 */
package newbie;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import guide.GuideListener;

/**
 * Builds and shows a newcomer guide; with auto-dismiss it closes by itself after AUTO_DISMISS_MILLIS
 * (a skip), else it stays until removed (a finish).
 */
public final class GuideBuilder {
    static final long AUTO_DISMISS_MILLIS = 3000;
    private final Controller.Builder builder;
    /**
     * Read only when the guide appears, so this may be set in any order before build.
     */
    private boolean autoDismiss;
    private GuideListener listener;
    private boolean skipped;

    private GuideBuilder(Activity activity) {
        builder = NewbieGuide.with(activity);
    }

    public static GuideBuilder from(Activity activity) {
        return new GuideBuilder(activity);
    }

    public GuideBuilder setLabel(String label) {
        builder.setLabel(label);
        return this;
    }

    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public GuideBuilder addGuidePage(GuidePage page) {
        builder.addGuidePage(page);
        return this;
    }

    public GuideBuilder setOnGuideListener(GuideListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the guide. */
    public Controller build() {
        builder.setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void onShowed(Controller controller) {
                if (autoDismiss) {
                    // E.g. shown at t = 0 with auto-dismiss on: at 3000 ms skipped becomes true
                    // before remove runs, so onRemoved sees it and calls onSkip.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        skipped = true;
                        controller.remove();
                    }, AUTO_DISMISS_MILLIS);
                }
            }

            @Override
            public void onRemoved(Controller controller) {
                // With no listener set, removal passes silently.
                if (listener == null) {
                    return;
                }
                if (skipped) {
                    listener.onSkip(controller);
                } else {
                    listener.onFinish(controller);
                }
            }
        });
        // Returns the shown guide's Controller. Removing it through the Controller before the
        // timer fires reports onFinish.
        return builder.show();
    }
}
