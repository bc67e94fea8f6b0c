/*
 * Looks up the AnalyticsClient registered under an app id in Instances, returning null when the id
 * is empty.
 */
package analytics;

import androidx.annotation.Nullable;

import core.Instances;
import core.Utils;

public final class SdkFactory {
    @Nullable
    public static AnalyticsClient getInstance(String appId) {
        if (Utils.Strings.isEmpty(appId)) {
            return null;
        }
        return Instances.get(appId);
    }
}
