/*
 * A single global string, empty until a login flow sets it, so only one flow is tracked at a time.
 */
package config;

/**
 * What started the running WeChat authorisation ("login_weChat"), reported with its answer.
 */
public final class WxLoginState {
    public static String loginType = "";

    private WxLoginState() {
    }
}
