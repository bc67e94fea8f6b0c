/*
 * Wraps the ad SDK's rewarded-ad call in the app's own AdListener. load shows an ad of the given
 * slot and maps each SDK callback onto the listener's matching method. The slot names come from
 * static fields that are not final, so other code can replace them before load is called.
 */
package ad;

import com.liquid.union.sdk.UnionRewardAd;

import common.AppContextHolder;

/**
 * Shows the app's ads through the ad SDK and reports each step to the caller.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    /** The ad slots, set for the build. */
    public static String rewardSlot = "reward_video";
    public static String feedSlot = "feed_video";

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static String getRewardSlot() {
        return rewardSlot;
    }

    public static String getFeedAdId() {
        return feedSlot;
    }

    public interface AdListener {
        void onAdShow(String adId);

        /**
         * The ad paid out: isEnd when it was watched to the end; the strings are the SDK's reward
         * name, reward source and ad token; doubleReward for a doubled reward; verified when the SDK
         * verified the view.
         */
        void onReward(String adId, boolean isEnd, String rewardName, String rewardSource, String adToken,
                boolean doubleReward, boolean verified);

        void onError(String message);

        void onAdClose(String adId);
    }

    /** Shows a rewarded ad of the slot; doubleReward asks for the doubled reward. */
    public void load(AdListener listener, String slotId, boolean doubleReward, Object extra) {
        // Shown with the application context, not an activity, so the caller's screen is never
        // handed to the SDK.
        UnionRewardAd.show(AppContextHolder.getContext(), slotId, new UnionRewardAd.Listener() {
            @Override
            public void onShow(String slot) {
                listener.onAdShow(slot);
            }

            @Override
            public void onReward(String slot, boolean verified, String token) {
                // The SDK's verified flag fills both isEnd and verified, the slot id doubles as
                // the reward source, and the reward name is always reward_video; doubleReward is
                // the caller's own argument, carried through unchanged.
                listener.onReward(slot, verified, "reward_video", slot, token, doubleReward, verified);
            }

            @Override
            public void onClose(String slot) {
                listener.onAdClose(slot);
            }
        });
    }
}
