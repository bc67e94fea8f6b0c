/*
 * Callback receiving each event name with its optional JSON parameter object.
 */
package analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventListener {
    void onEventV3(@NonNull String event, @Nullable JSONObject category);
}
