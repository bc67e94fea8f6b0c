/*
 * Shows a toast from any thread, posting it to the main looper when the caller is on another
 * thread.
 */
package common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    /** Shows the text; callable from any thread. */
    public static void show(Context context, String text, int duration) {
        if (context == null || text == null) {
            return;
        }
        // The application context outlives any activity passed in, so a posted toast holds no
        // activity.
        Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, duration).show());
        }
    }
}
