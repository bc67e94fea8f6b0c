/*
 * Two entry points for the start-up recommendations. The single drama goes into a PopReboView that
 * is shown directly, and the list is passed on to PopupManager's guess-you-like popup.
 */
package recommend;

import android.app.Activity;

import com.dalnora.pack.bean.RecommendBean;
import com.dalnora.pack.utils.pop.view.PopCainixihuanView;
import com.dalnora.pack.utils.pop.view.PopReboView;
import com.dalnora.pack.video.entity.VideoConfig;

import java.util.List;

import popup.PopupManager;

/**
 * The recommendations the home screen shows on start: the drama of the day, or a guess-you-like.
 */
public final class RecommendPopup {
    private RecommendPopup() {
    }

    public static void showRecommend(Activity activity, VideoConfig.DataBeans.DayRecommendBeans drama, Runnable onDismiss) {
        // Uses PopReboView, not the PopReboViewNewer that PopupManager.showReboPop shows.
        // onDismiss goes to the view.
        new PopReboView(activity, drama, onDismiss).show();
    }

    public static void showRecommendList(Activity activity, List<RecommendBean.DataDTO.RecommendSkitsDTO> dramas,
            PopCainixihuanView.GuessLikeListener listener) {
        PopupManager.showRecommendPop(activity, dramas, listener);
    }
}
