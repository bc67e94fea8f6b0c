/*
 * A single-method callback; the response may be null, so implementers must check before reading
 * it.
 */
package callback;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Told the answer to a batch or request an analytics client sends.
 */
public interface ResponseCallback {
    void onResponse(@Nullable JSONObject response);
}
