/*
 * Callback delivering a sequence number paired with a non-null JSON string.
 */
package analytics;

import androidx.annotation.NonNull;

public interface ResultCallback {
    void onResult(long seq, @NonNull String json);
}
