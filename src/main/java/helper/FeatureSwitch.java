/*
 * A public static flag, on by default. The field and isEnabled read the same value.
 */
package helper;

/**
 * Whether the player shows its per-episode gold markers.
 */
public final class FeatureSwitch {
    public static boolean enabled = true;

    private FeatureSwitch() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
