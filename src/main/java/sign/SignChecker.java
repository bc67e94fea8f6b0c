/*
 * Allows the daily sign-in whenever AppConfig.reviewingFlag holds any value other than 1.
 */
package sign;

import config.AppConfig;

/**
 * Whether the daily sign-in is offered: not while the app is under review.
 */
public final class SignChecker {
    private SignChecker() {
    }

    public static boolean canSignIn() {
        return AppConfig.reviewingFlag != 1;
    }
}
