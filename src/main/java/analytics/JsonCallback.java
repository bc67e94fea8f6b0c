/*
 * Callback with three hooks, each given an optional JSON object.
 */
package analytics;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface JsonCallback {
    void onSuccess(@Nullable JSONObject json);

    void onFailure(@Nullable JSONObject json);

    void onComplete(@Nullable JSONObject json);
}
