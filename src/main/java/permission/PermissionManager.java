/*
 * Stores in the app settings whether never-ask-again was chosen and the length of the permissions
 * array passed in. Each call overwrites both values.
 */
package permission;


import common.SpHelper;

/**
 * Remembers that the user answered the permission request, and whether it may be asked again.
 */
public final class PermissionManager {
    private PermissionManager() {
    }

    public static void updatePermissionState(boolean neverAskAgain, String[] permissions) {
        SpHelper.putBoolean("permission_never_ask", neverAskAgain);
        SpHelper.putInt("permission_refused_count", permissions.length);
    }
}
