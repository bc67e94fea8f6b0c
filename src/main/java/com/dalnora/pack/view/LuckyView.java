/*
 * Counts a number of seconds down once a second on the main thread, then switches from a mm:ss
 * count with luckyLottie paused to an open label with it playing. The counts live in a static map
 * keyed by from, so every LuckyView with the same key shares one count, and the count outlives the
 * view. tick runs only after resume has posted it, and pause removes it. A tap at zero refills the
 * count and calls the listener, but leaves tick stopped.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixvidex.kdjc.databinding.LuckyViewBinding;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The lucky bag on the player screens: it counts LUCKY_SECONDS down while running, then shows that
 * the bag can be opened. Each screen (setFrom) keeps its own count.
 */
public class LuckyView extends RelativeLayout {
    public static final int LUCKY_SECONDS = 60;
    /**
     * A key that was never counted reads as LUCKY_SECONDS.
     */
    private static final Map<String, Integer> REMAINING = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LuckyViewBinding binding;
    private String from = "";
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            int left = remaining() - 1;
            // Clamped at 0, so a tick that lands on a finished count stores 0 rather than -1.
            REMAINING.put(from, Math.max(left, 0));
            show();
            // At 0 the loop ends and running clears, and resume stays idle until a tap or reset
            // refills the count.
            if (left > 0) {
                handler.postDelayed(this, 1000);
            } else {
                running = false;
            }
        }
    };

    public LuckyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LuckyViewBinding.inflate(LayoutInflater.from(context), this, true);
        show();
    }

    private int remaining() {
        Integer left = REMAINING.get(from);
        return left == null ? LUCKY_SECONDS : left;
    }

    private void show() {
        int left = remaining();
        if (left > 0) {
            // Example: 75 seconds left shows 01:15. Locale.ROOT keeps the digits ASCII in every
            // locale.
            binding.luckyText.setText(String.format(Locale.ROOT, "福袋 %02d:%02d", left / 60, left % 60));
            binding.luckyLottie.pauseAnimation();
        } else {
            binding.luckyText.setText("领福袋");
            binding.luckyLottie.playAnimation();
        }
    }

    public void setFrom(String key) {
        // Changing the key neither stops nor restarts tick; a running tick counts down the new key
        // from its next run.
        from = key;
        show();
    }

    /**
     * A tap opens the bag only once its count has run out (领福袋); the next bag's count then waits
     * for resume (the screens resume it when the bag's popup closes).
     */
    public void setOnClickListenerL(View.OnClickListener listener) {
        setOnClickListener(v -> {
            // Taps during the countdown are ignored.
            if (remaining() == 0) {
                REMAINING.put(from, LUCKY_SECONDS);
                show();
                listener.onClick(v);
            }
        });
    }

    /** A new bag: the count starts again from LUCKY_SECONDS. */
    public void reset() {
        REMAINING.put(from, LUCKY_SECONDS);
        // pause before resume drops any pending tick, so a reset never leaves two ticks counting.
        pause();
        show();
        resume();
    }

    public void resume() {
        // Does nothing when already running or when the count is at 0.
        if (!running && remaining() > 0) {
            running = true;
            handler.postDelayed(tick, 1000);
        }
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void release() {
        // The stored count stays in REMAINING for the next view with this key.
        pause();
        binding.luckyLottie.cancelAnimation();
    }
}
