/*
 * Returns "0" once today's watch goal is met, otherwise the remaining time, e.g. "07:55" after 125
 * seconds.
 */
package taskstate;

import sign.SignCountdown;

/**
 * The state of the daily sign-in task: "0" when it can be claimed, else the watch time still needed.
 */
public final class TaskStatusHelper {
    private TaskStatusHelper() {
    }

    public static String getTaskState() {
        return SignCountdown.isSignTime() ? "0" : SignCountdown.getRemainText();
    }
}
