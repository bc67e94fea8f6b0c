package statusbar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

/**
 * Immersive status bar: the content is laid out under a transparent status bar.
 * {@code with(...).statusBarDarkFont(true).init()}.
 */
public final class StatusBarHelper {
    private final Window window;
    private boolean darkFont;
    private boolean fullScreen;
    private View statusBarView;

    private StatusBarHelper(Window window) {
        this.window = window;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(activity.getWindow());
    }

    public static StatusBarHelper with(Fragment fragment) {
        return with(fragment.requireActivity());
    }

    public static StatusBarHelper with(Activity activity, Dialog dialog) {
        return new StatusBarHelper(dialog.getWindow() != null ? dialog.getWindow() : activity.getWindow());
    }

    /** Dark status-bar icons, for light backgrounds. */
    public StatusBarHelper statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    /** Hides the status bar. */
    public StatusBarHelper fullScreen(boolean full) {
        fullScreen = full;
        return this;
    }

    /** A view given the status bar's height, standing in for it at the top of the layout. */
    public StatusBarHelper statusBarView(View view) {
        statusBarView = view;
        return this;
    }

    public void init() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (statusBarView != null) {
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            if (params != null) {
                params.height = BarUtils.getStatusBarHeight();
                statusBarView.setLayoutParams(params);
            }
        }
    }
}
