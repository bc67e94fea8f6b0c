/*
 * Keeps a seconds counter for the playing episode and mirrors it on a 0 to 100 seek bar.
 * setDuration starts each episode at 0 and starts a one-second tick on the main thread. pause,
 * resume and seekTo let the player keep the counter in step. release must be called when done, to
 * stop the tick and detach from the bar.
 */
package progress;

import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

/**
 * Moves the seek bar with the playing episode: the player gives the duration and seeks, this counts
 * the seconds while playing and tells the listener.
 */
public class ProgressUtils {
    private final SeekBar seekBar;
    private final ProgressListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long duration;
    private long position;
    private boolean running;

    /**
     * Each tick adds one second and reports. At the duration it stops and calls onComplete,
     * otherwise it schedules itself again. E.g. with duration 3, the ticks land at 1, 2 and 3 s,
     * and the third one completes.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position++;
            report();
            if (position >= duration) {
                running = false;
                listener.onComplete();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public ProgressUtils(SeekBar seekBar, ProgressListener listener) {
        this.seekBar = seekBar;
        this.listener = listener;
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Turns a percent back into milliseconds: progress × seconds × 1000 / 100. E.g. 50
                // on a 120 s episode gives 60000 ms.
                listener.onSeek((int) (bar.getProgress() * duration * 10));
            }
        });
    }

    /** A new episode of this many seconds starts playing. */
    public void setDuration(long seconds) {
        // At least 1, so report never divides by zero; a length of 0 or less becomes 1 s.
        duration = Math.max(1, seconds);
        position = 0;
        listener.onDuration(duration);
        report();
        // resume only schedules the tick when none is running, so a new episode that starts during
        // playback keeps the tick already queued.
        resume();
    }

    public void seekTo(long millis) {
        // Converts milliseconds to whole seconds, capped at the duration, e.g. 65500 ms becomes 65
        // s. Running state is untouched, so a paused counter stays paused.
        position = Math.min(duration, millis / 1000);
        report();
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        // Does nothing at the end of an episode. After completion, a seekTo back followed by
        // resume starts counting again.
        if (!running && duration > 0 && position < duration) {
            running = true;
            handler.postDelayed(tick, 1000);
        }
    }

    public void release() {
        pause();
        seekBar.setOnSeekBarChangeListener(null);
    }

    private void report() {
        // An integer percent, rounded down: 45 s of 120 s gives 37.
        int progress = (int) (position * 100 / duration);
        seekBar.setProgress(progress);
        listener.onProgress(progress, position, duration);
    }
}
