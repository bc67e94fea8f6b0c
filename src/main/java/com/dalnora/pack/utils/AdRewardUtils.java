/*
 * Pairs the ad-reward request with the on-screen effects that announce a reward. requestReward
 * serialises the params to JSON and sends them as business_data, encrypted when the config asks.
 * It reports back through RewardCallback and always ends with onFinish, on success or failure. The
 * animation methods add temporary views to an overlay RelativeLayout, make it visible and animate
 * those views for ANIM_MILLIS. Each view is removed when its animation ends, and positionIn maps
 * screen positions into the overlay so views from anywhere line up.
 */
package com.dalnora.pack.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;

import java.util.HashMap;

import config.AppConfig;

/**
 * The reward after an ad: the request that asks the server for it, and the animations that show it
 * (an icon popping up, coins flying into the balance).
 */
public final class AdRewardUtils {
    static final String REWARD_URL = "http://api-host.example/video/ad_reward";
    /**
     * One shared duration: every pop and flight lasts this long, and playMultiAnim waits exactly
     * this long before hiding the toast and pulsing the title, the moment the first coin lands.
     */
    static final long ANIM_MILLIS = 800;

    private AdRewardUtils() {
    }

    /**
     * onResult and onFail never both fire for one request; onFinish follows either one, so cleanup
     * belongs there.
     */
    public interface RewardCallback {
        /** The server's answer. */
        void onResult(String body);

        /** The request failed. */
        default void onFail() {
        }

        /** After the answer or the failure. */
        default void onFinish() {
        }
    }

    /** What the ad SDK reported of the ad, as the reward request sends it. */
    public static HashMap<String, Object> buildRewardParams(String extPara, boolean verified, String rewardSource,
            String adToken, boolean doubleReward, boolean fromApp) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ext_para", extPara);
        // Booleans are sent as 1 or 0, e.g. verified true gives verify 1.
        params.put("verify", verified ? 1 : 0);
        params.put("reward_source", rewardSource);
        params.put("ad_token", adToken);
        params.put("double_reward", doubleReward ? 1 : 0);
        params.put("from_app", fromApp ? 1 : 0);
        return params;
    }

    /** Asks the server for the reward the params describe (video_type, no_end ...). */
    public static void requestReward(HashMap<String, Object> params, RewardCallback callback) {
        String json = GsonUtils.toJson(params);
        RetrofitHttpManager.post(REWARD_URL)
                .params("business_data", AppConfig.encryptEnabled ? AesUtils.encrypt(json) : json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String body) {
                        // The body is not inspected here, so a refusal by the server still arrives
                        // through onResult, not onFail.
                        callback.onResult(body);
                        callback.onFinish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        callback.onFail();
                        callback.onFinish();
                    }
                });
    }

    /** Pops count copies of the icon up over the layer; type 1 is cash, 2 gold. */
    public static void playIconAnim(Context context, ImageView icon, RelativeLayout layer, int count, boolean fade,
            int type) {
        // The layer is made visible but not hidden again here; only the copies are removed, one by
        // one.
        layer.setVisibility(View.VISIBLE);
        for (int i = 0; i < count; i++) {
            ImageView copy = new ImageView(context);
            copy.setImageDrawable(icon.getDrawable());
            // The copy takes the icon's size, at least 1 px each way, so an icon not yet laid out
            // (size 0) still gives a valid view.
            layer.addView(copy, new RelativeLayout.LayoutParams(Math.max(icon.getWidth(), 1), Math.max(icon.getHeight(), 1)));
            // getX/getY are relative to the icon's own parent, so the copy lines up only when that
            // parent and the layer share an origin.
            copy.setX(icon.getX());
            copy.setY(icon.getY());
            // Each copy rises one icon height further than the one before: a 40 px icon with count
            // 3 ends 40, 80 and 120 px up, scaled to 1.3×; with fade false it stays opaque.
            copy.animate().translationYBy(-icon.getHeight() * (1 + i)).scaleX(1.3f).scaleY(1.3f)
                    .alpha(fade ? 0f : 1f).setDuration(ANIM_MILLIS)
                    .withEndAction(() -> layer.removeView(copy)).start();
        }
    }

    /**
     * Coins fly from the reward toast to the cash target (and to the gold target when there is a
     * gold layer); then the toast hides and the title area pulses.
     */
    public static void playMultiAnim(Context context, RelativeLayout cashLayer, RelativeLayout goldLayer,
            View cashTarget, View goldTarget, View toast, View titleArea, int count, double amount, boolean hideToast,
            Object extra) {
        // Coins start at the toast and end at the target, both measured in the layer's
        // coordinates.
        fly(context, cashLayer, toast, cashTarget, count);
        if (goldLayer != null && goldTarget != null) {
            fly(context, goldLayer, toast, goldTarget, count);
        }
        // Posted on the toast's handler, so it runs on the UI thread after ANIM_MILLIS, when the
        // first coin lands; with 5 coins the last lands at 1200 ms, after this.
        toast.postDelayed(() -> {
            if (hideToast) {
                toast.setVisibility(View.GONE);
            }
            // Grows to 1.1× in 200 ms (ANIM_MILLIS / 4), then shrinks back in another 200 ms, so
            // the pulse ends 1200 ms after the call.
            titleArea.animate().scaleX(1.1f).scaleY(1.1f).setDuration(ANIM_MILLIS / 4)
                    .withEndAction(() -> titleArea.animate().scaleX(1f).scaleY(1f).setDuration(ANIM_MILLIS / 4).start())
                    .start();
        }, ANIM_MILLIS);
    }

    /** The text flies up out of the layer. */
    public static void playTextAnim(Activity activity, TextView text, RelativeLayout layer, int count, boolean fade) {
        layer.setVisibility(View.VISIBLE);
        TextView copy = new TextView(activity);
        copy.setText(text.getText());
        copy.setTextColor(text.getCurrentTextColor());
        layer.addView(copy, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only the screen positions of the text and the layer are used, so the copy's own layout
        // at this point does not matter.
        int[] at = positionIn(layer, text);
        copy.setX(at[0]);
        copy.setY(at[1]);
        // Rises two text heights per count: a 30 px line with count 2 ends 120 px up.
        copy.animate().translationYBy(-text.getHeight() * 2f * count).alpha(fade ? 0f : 1f).setDuration(ANIM_MILLIS)
                .withEndAction(() -> layer.removeView(copy)).start();
    }

    /** A coin flies to the target image. */
    public static void playImageAnim(Activity activity, RelativeLayout layer, ImageView target, int count) {
        // Passing the layer as the start gives (0, 0) from positionIn, so coins fly from the
        // layer's top-left corner to the target.
        fly(activity, layer, layer, target, count);
    }

    /**
     * count coins leave the same point 100 ms apart, so with 4 coins the last leaves at 300 ms and
     * lands at 1100 ms.
     */
    private static void fly(Context context, RelativeLayout layer, View from, View to, int count) {
        layer.setVisibility(View.VISIBLE);
        int[] start = positionIn(layer, from);
        int[] end = positionIn(layer, to);
        for (int i = 0; i < count; i++) {
            ImageView coin = new ImageView(context);
            // Always the same coin drawable, whatever icon the caller shows.
            coin.setImageResource(com.ixvidex.kdjc.R.drawable.icon_gold_4);
            layer.addView(coin, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            coin.setX(start[0]);
            coin.setY(start[1]);
            // AccelerateInterpolator makes each coin start slowly and speed up into the target.
            coin.animate().x(end[0]).y(end[1]).setStartDelay(i * 100L).setInterpolator(new AccelerateInterpolator())
                    .setDuration(ANIM_MILLIS).withEndAction(() -> layer.removeView(coin)).start();
        }
    }

    /** Where the view is, in the layer's coordinates. */
    private static int[] positionIn(View layer, View view) {
        int[] layerAt = new int[2];
        int[] viewAt = new int[2];
        layer.getLocationOnScreen(layerAt);
        view.getLocationOnScreen(viewAt);
        // Example: layer at (0, 200) on screen and view at (50, 500) gives (50, 300) inside the
        // layer.
        return new int[]{viewAt[0] - layerAt[0], viewAt[1] - layerAt[1]};
    }
}
