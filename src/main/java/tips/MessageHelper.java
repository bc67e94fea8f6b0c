/*
 * Shows the given text as a short-duration toast through the utility library's ToastUtils.
 */
package tips;

import com.blankj.utilcode.util.ToastUtils;

/**
 * A short message at the bottom of the screen.
 */
public final class MessageHelper {
    private MessageHelper() {
    }

    public static void show(String message) {
        ToastUtils.showShort(message);
    }
}
