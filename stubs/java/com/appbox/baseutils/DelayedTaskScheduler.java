// Stand-in for the appbox baseutils library (not served): runs a task on the main thread after a delay.
package com.appbox.baseutils;

import android.os.Handler;
import android.os.Looper;

public final class DelayedTaskScheduler {
    private static final DelayedTaskScheduler INSTANCE = new DelayedTaskScheduler();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void run();
    }

    private DelayedTaskScheduler() {
    }

    public static DelayedTaskScheduler getInstance() {
        return INSTANCE;
    }

    /** The device's advertising id (OAID) as far as it is known: none on this machine. */
    public java.util.function.Supplier<String> getOaidProvider() {
        return () -> "";
    }

    /** Runs the callback after delaySeconds. */
    public void schedule(Callback callback, int delaySeconds) {
        handler.postDelayed(callback::run, delaySeconds * 1000L);
    }
}
