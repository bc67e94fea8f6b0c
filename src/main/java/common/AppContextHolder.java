/*
 * init stores the Application in a static field, and getContext returns it to callers that lack a
 * Context of their own. getContext returns null until init has run, and the debug flag is not
 * used.
 */
package common;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application for code that has no Context of its own.
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    private static Application application;

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public void init(Application app, boolean debug) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
