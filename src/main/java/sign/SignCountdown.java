/*
 * Counts today's watch seconds in the shared settings, stored with the day they belong to, and
 * ticks once a second on the main thread while a player screen runs it. progress() reads the
 * stored count only when its day matches today(), so a new day reads as zero without any reset.
 * start and stop share the single static ticking Runnable, so at most one count runs app-wide.
 */
package sign;

import android.os.Handler;
import android.os.Looper;

import java.util.Calendar;
import java.util.Locale;

import common.SpHelper;

/**
 * Today's watch time towards the daily sign-in: the player screens count it while they play, and the
 * sign-in opens once WATCH_SECONDS are reached. Kept in the settings, from zero each day.
 */
public final class SignCountdown {
    public static final int WATCH_SECONDS = 600;
    private static final String KEY_DAY = "sign_watch_day";
    private static final String KEY_SECONDS = "sign_watch_seconds";
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * The Runnable now posted, or null when no count runs; stop() needs it to remove the pending
     * callback.
     */
    private static Runnable ticking;

    private SignCountdown() {
    }

    public interface Listener {
        /** Each second while counting, with the seconds watched today. */
        void onTick(long seconds);
    }

    private static int today() {
        Calendar now = Calendar.getInstance();
        // Packs the date as year*10000 + month*100 + day; Calendar months start at 0, hence the
        // +1.
        return now.get(Calendar.YEAR) * 10000 + (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
    }

    private static int progress() {
        return SpHelper.getInt(KEY_DAY, 0) == today() ? SpHelper.getInt(KEY_SECONDS, 0) : 0;
    }

    public static long getProgressMax() {
        return WATCH_SECONDS;
    }

    public static void saveProgress(long seconds) {
        SpHelper.putInt(KEY_DAY, today());
        // Capped at WATCH_SECONDS: a tick at 600 saves 601 as 600, so values saved here never make
        // getRemainText go below 00:00.
        SpHelper.putInt(KEY_SECONDS, (int) Math.min(seconds, WATCH_SECONDS));
    }

    public static boolean isSignTime() {
        return progress() >= WATCH_SECONDS;
    }

    /** The watch time still needed, as mm:ss. */
    public static String getRemainText() {
        int left = WATCH_SECONDS - progress();
        // For 125 seconds watched, left is 475, shown as 07:55.
        return String.format(Locale.ROOT, "%02d:%02d", left / 60, left % 60);
    }

    /** Counts a second of watch time each second until stop(); one count runs at a time. */
    public static void start(Listener listener) {
        stop();
        ticking = new Runnable() {
            @Override
            public void run() {
                // Re-reads the stored count each tick, so after midnight the count restarts from 1
                // instead of carrying on.
                saveProgress(progress() + 1);
                listener.onTick(progress());
                HANDLER.postDelayed(this, 1000);
            }
        };
        listener.onTick(progress());
        HANDLER.postDelayed(ticking, 1000);
    }

    public static void stop() {
        if (ticking != null) {
            HANDLER.removeCallbacks(ticking);
            ticking = null;
        }
    }
}
