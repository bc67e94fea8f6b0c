/*
 * Builds daemon threads, which do not keep the VM alive. The caller must call start().
 */
package common;

public final class ThreadHelper {
    private ThreadHelper() {
    }

    /** A named background thread, not started. */
    public static Thread newThread(String name, Runnable task) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        return thread;
    }
}
