/*
 * Maps a tab position to the fully qualified fragment class name for each tab layout; the lists
 * differ only in which of the four fragments they leave out. Callers match these strings against
 * Fragment.getClass().getName(), so a renamed class must be renamed here too.
 */
package tab;

/**
 * The home screen's tab fragments, by position, for each kind of build: the usual one, the one with
 * three tabs (getAltTabName), the one for app-store review (getReviewTabName) and Huawei's review
 * (getHuaweiTabName).
 */
public final class TabFragments {
    private static final String THEATER = "com.dalnora.pack.fragment.TheaterFragment";
    private static final String FEED = "com.dalnora.pack.fragment.dphome.DPHomeFragment";
    private static final String MARKET = "com.dalnora.pack.fragment.market.CsjVideoFragment";
    private static final String MINE = "com.dalnora.pack.fragment.withdraw.PersonalSettingsFragment";
    private static final String[] TABS = {THEATER, FEED, MARKET, MINE};
    private static final String[] ALT_TABS = {THEATER, FEED, MINE};
    private static final String[] REVIEW_TABS = {THEATER, MARKET, MINE};
    private static final String[] HUAWEI_TABS = {THEATER, MINE};

    private TabFragments() {
    }

    /**
     * A position outside the chosen array throws ArrayIndexOutOfBoundsException; TABS takes 0 to
     * 3, the two-entry list only 0 and 1.
     */
    public static String getTabName(int position) {
        return TABS[position];
    }

    public static String getAltTabName(int position) {
        return ALT_TABS[position];
    }

    public static String getReviewTabName(int position) {
        return REVIEW_TABS[position];
    }

    public static String getHuaweiTabName(int position) {
        return HUAWEI_TABS[position];
    }
}
