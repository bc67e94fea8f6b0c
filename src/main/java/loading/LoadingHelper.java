/*
 * Puts a looping Lottie animation in a translucent, title-less dialog. A main-thread timer
 * dismisses the dialog after 1.5 s. Each call makes its own dialog, so calls that overlap stack on
 * top of each other.
 */
package loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * A short loading animation over the screen: a raw Lottie animation that closes itself after
 * SHOW_MILLIS.
 */
public final class LoadingHelper {
    static final long SHOW_MILLIS = 1500;
    private static final LoadingHelper INSTANCE = new LoadingHelper();

    private LoadingHelper() {
    }

    public static LoadingHelper getInstance() {
        return INSTANCE;
    }

    public void show(Context context, int rawAnimation) {
        LottieAnimationView animation = new LottieAnimationView(context);
        animation.setAnimation(rawAnimation);
        animation.setRepeatCount(LottieDrawable.INFINITE);
        // The context must be able to host a window, such as an activity.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(animation);
        dialog.show();
        animation.playAnimation();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // This check covers a dialog the user has already closed, e.g. with Back, before the
            // delay ends.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, SHOW_MILLIS);
    }
}
