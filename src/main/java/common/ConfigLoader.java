/*
 * Logs the channel, then calls BaseApplication.initAdSdk with a null argument. The activity is not
 * used.
 */
package common;

import android.app.Activity;

import com.dalnora.pack.BaseApplication;

/**
 * Loads the remote config for the channel again (BaseApplication keeps it).
 */
public final class ConfigLoader {
    private static final ConfigLoader INSTANCE = new ConfigLoader();

    private ConfigLoader() {
    }

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    public void loadConfig(Activity activity, String channel) {
        DjxLogger.log("ConfigLoader", "load config for " + channel);
        BaseApplication.initAdSdk(null);
    }
}
