/*
 * showToast shows no Toast. It opens LoadingHelper's timed Lottie dialog with the given raw
 * resource.
 */
package loading;

import android.content.Context;

/**
 * Shows the raw animation it is given through LoadingHelper.
 */
public final class ToastHelper {
    private static final ToastHelper INSTANCE = new ToastHelper();

    private ToastHelper() {
    }

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public void showToast(Context context, int rawAnimation) {
        LoadingHelper.getInstance().show(context, rawAnimation);
    }
}
