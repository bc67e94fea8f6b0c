/*
 * Reads and writes booleans and ints in the private app_settings preferences file. The file is
 * opened through AppContextHolder's context on every call, so that holder must be set before first
 * use.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public final class SpHelper {
    private static final String FILE = "app_settings";

    private SpHelper() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() writes to disk in the background. A get right after still sees the new value,
        // which is already in memory.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
