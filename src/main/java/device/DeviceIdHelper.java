/*
 * Returns a random 32-character hex id, kept in the private "device" preferences file. The first
 * call creates the id, and SdkInitializer.init must have run before that, because its context
 * opens the file.
 */
package device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * This install's device id: made once and kept.
 */
public final class DeviceIdHelper {
    private static final String KEY = "device_id";

    private DeviceIdHelper() {
    }

    public static synchronized String getDeviceId() {
        SharedPreferences prefs = SdkInitializer.getContext().getSharedPreferences("device", Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        // Synchronized, so two first calls in this process cannot each store a different id.
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
