package u3d5f;

import android.content.Context;

import loading.LoadingHelper;

/**
 * Called under an escaped package: shows the raw animation it is given through LoadingHelper.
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
