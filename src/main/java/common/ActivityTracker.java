/*
 * Holds the most recently set Activity in one process-wide instance through a weak reference, so
 * the tracker never keeps a finished Activity from being garbage-collected.
 */
package common;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity last resumed, set by the Application's lifecycle callbacks.
 */
public final class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    private WeakReference<Activity> topActivity = new WeakReference<>(null);

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null before any Activity has been set or once the Activity has been collected.
     */
    public Activity getTopActivity() {
        return topActivity.get();
    }

    public void setTopActivity(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }
}
