/*
 * Returns true for a logged-in user. Otherwise it returns false and, if a top activity exists and
 * is not finishing, opens the WeChat login dialog on that activity.
 */
package login;

import android.app.Activity;

import account.UserManager;
import app.dialog.DialogHelper;
import common.ActivityTracker;

/**
 * Whether the user is logged in; if not, it offers the WeChat login.
 */
public final class LoginHelper {
    private LoginHelper() {
    }

    public static boolean isLogin() {
        if (UserManager.getInstance().isLoggedIn()) {
            return true;
        }
        Activity top = ActivityTracker.getInstance().getTopActivity();
        if (top != null && !top.isFinishing()) {
            DialogHelper.showWxLoginDialog(top, true);
        }
        return false;
    }
}
