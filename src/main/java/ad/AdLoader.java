package ad;

/**
 * Loads a rewarded ad through AdManager and reports it to its own
 * callback.
 */
public final class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();

    private AdLoader() {
    }

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public static String getSlotId() {
        return AdManager.getRewardSlot();
    }

    public interface AdLoadCallback {
        void onAdClose(String adId);

        void onAdShow(String adId);

        void onAdReward(String adId, boolean isEnd, String rewardName, String rewardSource, String adToken,
                boolean doubleReward, boolean verified);

        void onError(String message);
    }

    public void load(AdLoadCallback callback, String slotId, boolean doubleReward, Object extra) {
        AdManager.getInstance().load(new AdManager.AdListener() {
            @Override
            public void onAdShow(String adId) {
                callback.onAdShow(adId);
            }

            @Override
            public void onReward(String adId, boolean isEnd, String rewardName, String rewardSource, String adToken,
                    boolean doubleReward, boolean verified) {
                callback.onAdReward(adId, isEnd, rewardName, rewardSource, adToken, doubleReward, verified);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onAdClose(String adId) {
                callback.onAdClose(adId);
            }
        }, slotId, doubleReward, extra);
    }
}
