// Stand-in for the Kuaishou content SDK (com.kwad.sdk), which cannot be had: the drama (tube) list
// and the pages that play them; dramas come from the server stand-in's catalog.json.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.impl.Catalog;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.List;

public class KsTubePage {
    private final KsScene scene;
    private final KSTubeParam param;
    private KsContentPage page;
    private KsContentPage.PageListener pageListener;
    private KsContentPage.VideoListener videoListener;

    public interface RewardCallback {
        void onRewardVerify();
    }

    public interface InteractListener {
        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);

        boolean isNeedBlock(KsContentPage.ContentItem item);

        void onTubeChannelClick(KSTubeChannelData channelData);
    }

    KsTubePage(KsScene scene, KSTubeParam param) {
        this.scene = scene;
        this.param = param;
    }

    /** The page that plays the drama, from its watched episode. */
    public KsContentPage loadTubeContentPage(KSTubeChannelData data) {
        for (DJXDrama drama : Catalog.dramas()) {
            if (drama.id == data.getTubeId()) {
                data.setTubeName(drama.title);
                data.setTotalEpisodeCount(drama.total);
            }
        }
        page = new KsContentPage(data);
        page.pageListener = pageListener;
        page.videoListener = videoListener;
        return page;
    }

    public void setPageListener(KsContentPage.PageListener listener) {
        pageListener = listener;
        if (page != null) {
            page.pageListener = listener;
        }
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
        videoListener = listener;
        if (page != null) {
            page.videoListener = listener;
        }
    }

    /**
     * The listener is dropped, so its methods never run and no episode waits on an ad, whereas the
     * SDK's page calls it to gate episodes.
     */
    public void setPageInteractListener(InteractListener listener) {
    }

    /** Jumps to an episode (1-based). */
    public void playSelectPage(int episode) {
        if (page != null) {
            page.playEpisode(episode);
        }
    }

    /** The dramas, count to a page (page 1 first). */
    public void requestTube(int pageNumber, int count, KSTubeLoadListener listener) {
        // Read from the local Catalog, not Kuaishou's servers, so onError never fires; a page past
        // the end succeeds empty with hasMore false.
        List<DJXDrama> all = Catalog.dramas();
        KSTubeResult result = new KSTubeResult();
        int from = Math.max(0, (pageNumber - 1) * count);
        for (int i = from; i < Math.min(all.size(), from + count); i++) {
            KSTubeChannelData data = KSTubeChannelData.obtain();
            data.setTubeId(all.get(i).id);
            data.setTubeName(all.get(i).title);
            data.setTotalEpisodeCount(all.get(i).total);
            result.tubeList.add(data);
        }
        result.hasMore = from + count < all.size();
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
    }

    public void destroy() {
        if (page != null) {
            page.destroy();
        }
    }
}
