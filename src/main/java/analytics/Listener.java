/*
 * Callback for finish, a timeout carrying a long, and an optional JSON result.
 */
package analytics;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface Listener {
    void onFinish();

    void onTimeout(long v);

    void onResult(@Nullable JSONObject range);

}
