/*
 * Reads the CHANNEL meta-data once and caches it in a static field for every later call.
 */
package common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel, from the manifest's {@code CHANNEL} meta-data.
 */
public final class ChannelHelper {
    private static final String META_CHANNEL = "CHANNEL";
    /**
     * null only until the first getChannel call completes.
     */
    private static String channel;

    private ChannelHelper() {
    }

    public static String getChannel(Context context) {
        // A missing key or missing meta-data is cached as empty text, so the lookup is not
        // repeated, because only a null cache triggers it.
        if (channel == null) {
            String value = null;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    value = info.metaData.getString(META_CHANNEL);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // the app's own package is always there
            }
            channel = value == null ? "" : value;
        }
        return channel;
    }
}
