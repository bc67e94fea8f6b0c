/*
 * Gathers the popup entry points. Each static method builds one XPopup view, shows it and returns
 * the shown BasePopupView for the caller to keep, e.g. to dismiss it later. showAlert is the only
 * instance method, reached through getInstance, and it shows a toast rather than a popup.
 */
package popup;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.dalnora.pack.bean.RecommendBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopCainixihuanView;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.utils.pop.view.PopReboViewNewer;
import com.dalnora.pack.video.entity.VideoConfig;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import common.ToastUtil;

/**
 * Shows the app's popups, one method each.
 */
public final class PopupManager {
    private static final PopupManager INSTANCE = new PopupManager();

    private PopupManager() {
    }

    public static PopupManager getInstance() {
        return INSTANCE;
    }

    /** The 7-day sign-in sheet. */
    public static BasePopupView showSignInPop(Activity activity, List<SignBean.DataDTO.SignInListDTO> days,
            int signInDays, boolean signedIn, Pop7dayView.SignInListener listener) {
        // Every argument goes unchanged to the view's constructor. Nothing is checked here.
        return new Pop7dayView(activity, days, signInDays, signedIn, listener).show();
    }

    /** The lucky bag sheet. */
    public static BasePopupView showLuckyPop(Activity activity, PopLuckyView.LuckyListener listener) {
        return new PopLuckyView(activity, listener).show();
    }

    /** Guess-you-like: two dramas. */
    public static BasePopupView showRecommendPop(Context context, List<RecommendBean.DataDTO.RecommendSkitsDTO> dramas,
            PopCainixihuanView.GuessLikeListener listener) {
        // Takes a Context rather than an Activity. RecommendPopup passes its activity here.
        return new PopCainixihuanView(context, dramas, listener).show();
    }

    /** The hot drama for a new user. */
    public static BasePopupView showReboPop(Context context, VideoConfig.DataBeans.DayRecommendBeans drama,
            Runnable onDismiss) {
        // onDismiss is handed to the view, which decides when it runs.
        return new PopReboViewNewer(context, drama, onDismiss).show();
    }

    /** A short note. */
    public void showAlert(Context context, int textRes) {
        // Resolves the string from the context, then shows it as a short toast through ToastUtil,
        // which also works off the main thread.
        ToastUtil.show(context, context.getString(textRes), Toast.LENGTH_SHORT);
    }
}
