/*
 * Global mutable fields that the remote config fills in and the screens read. Every int flag
 * starts at 0.
 */
package config;

import com.dalnora.pack.utils.AdIdConfig;
import com.dalnora.pack.video.entity.VideoConfig;

/**
 * App-wide switches and values set from the remote config and read across the screens.
 */
public final class AppConfig {
    /** 1 while the app is under review: rewards and red packets are hidden. */
    public static int reviewingFlag = 0;
    /** Request bodies ({@code business_data}) are AES-encrypted when set. */
    public static boolean encryptEnabled = false;
    /** 1: the ad-supported layouts of the video lists. */
    public static int adType = 0;
    /** 0: amounts shown as cash; 1: shown as red packets. */
    public static int displayMode = 0;
    /** 1: the theater title bar in its second style. */
    public static int titleStyle = 0;
    /** 1: customer service through WeChat / the chat SDK; otherwise the help-centre page. */
    public static int customerServiceType = 0;
    /**
     * Set once, when the class first loads, from AdIdConfig. Later config can overwrite it.
     */
    public static String helpCenterUrl = AdIdConfig.getHelpCenterUrl();
    /** The last privacy and agreement pages opened. */
    public static String privacyUrl = "";
    public static String agreementUrl = "";
    /** The drama recommended on the next start, if any. */
    public static VideoConfig.DataBeans.DayRecommendBeans recommendBean;

    private AppConfig() {
    }
}
