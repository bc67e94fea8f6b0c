/*
 * Supplies a token string on request; the result may be null.
 */
package analytics;

import androidx.annotation.Nullable;

public interface TokenProvider {
    @Nullable
    public String getToken();
}
