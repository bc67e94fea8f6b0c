/*
 * Reports an ad_init event with no parameters through the ad SDK, then raises
 * HomeActivity.isAdInit so other screens can tell the ads were started.
 */
package ad;

import com.dalnora.pack.HomeActivity;
import com.liquid.union.sdk.AdUnionTool;

import java.util.HashMap;

/**
 * Starts the ads once per process.
 */
public final class AdInitializer {
    private static final AdInitializer INSTANCE = new AdInitializer();

    private AdInitializer() {
    }

    public static AdInitializer getInstance() {
        return INSTANCE;
    }

    public void init() {
        AdUnionTool.getAdTool().getAdManager().reportEventBySDK("ad_init", new HashMap<>());
        HomeActivity.isAdInit = true;
    }
}
