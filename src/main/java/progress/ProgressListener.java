/*
 * Callbacks from ProgressUtils: the duration once per episode, progress on every tick, start and
 * seek, a user seek in milliseconds, and completion.
 */
package progress;

/**
 * Told how far an episode has played, and when the user moves the seek bar.
 */
public interface ProgressListener {
    /** progress in percent, positions in seconds. */
    void onProgress(int progress, long currentSec, long totalSec);

    /** The user moved the seek bar to this millisecond. */
    void onSeek(int millis);

    void onDuration(long seconds);

    void onComplete();
}
