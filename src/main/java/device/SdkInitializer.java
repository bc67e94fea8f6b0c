/*
 * Keeps the Application in a static field. getContext returns null until init runs, and each later
 * init replaces the stored Application.
 */
package device;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application the SDKs are set up with.
 */
public final class SdkInitializer {
    private static Application application;

    private SdkInitializer() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
