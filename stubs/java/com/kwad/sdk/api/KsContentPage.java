// Stand-in for the Kuaishou content SDK (com.kwad.sdk), which cannot be had: the page that plays a
// drama's episodes. Each runs EPISODE_MILLIS on the main looper's clock and is reported to the
// listeners (page enter/leave/pause/resume, video start/pause/resume/completed), then the next plays.
package com.kwad.sdk.api;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;

public class KsContentPage {
    public static final long EPISODE_MILLIS = 60_000;
    static KsContentPage current;

    private final KSTubeChannelData tube;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PageFragment fragment = new PageFragment();
    PageListener pageListener;
    VideoListener videoListener;
    private int episode;
    private boolean started;
    private boolean playing;

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageLeave(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageResume(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        /**
         * Never called by this stub, whose episodes cannot fail, while the Kuaishou player reports
         * playback errors here.
         */
        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    /** The drama an item belongs to, and its episode. */
    public static class TubeData {
        private final long tubeId;
        private final String tubeName;
        private final int episodeNumber;

        TubeData(long tubeId, String tubeName, int episodeNumber) {
            this.tubeId = tubeId;
            this.tubeName = tubeName;
            this.episodeNumber = episodeNumber;
        }

        public long getTubeId() {
            return tubeId;
        }

        public String getTubeName() {
            return tubeName;
        }

        public int getEpisodeNumber() {
            return episodeNumber;
        }
    }

    /** One episode on the page. */
    public static class ContentItem {
        public TubeData tubeData;
        public long videoDuration;

        @Override
        public String toString() {
            return tubeData.getTubeName() + " #" + tubeData.getEpisodeNumber();
        }
    }

    private final Runnable finish = this::complete;

    KsContentPage(KSTubeChannelData tube) {
        this.tube = tube;
        this.episode = Math.max(1, tube.getWatchEpisodeNum());
        fragment.page = this;
    }

    public Fragment getFragment() {
        return fragment;
    }

    ContentItem item() {
        ContentItem item = new ContentItem();
        item.tubeData = new TubeData(tube.getTubeId(), tube.getTubeName(), episode);
        // Every item reports the fixed EPISODE_MILLIS as its duration, where the Kuaishou SDK
        // gives each video its own length.
        item.videoDuration = EPISODE_MILLIS;
        return item;
    }

    void playEpisode(int number) {
        if (started && pageListener != null) {
            pageListener.onPageLeave(item());
        }
        handler.removeCallbacks(finish);
        episode = Math.max(1, Math.min(number, tube.getTotalEpisodeCount()));
        started = true;
        playing = true;
        current = this;
        fragment.show(tube.getTubeName() + " 第" + episode + "集 / 共" + tube.getTotalEpisodeCount() + "集");
        if (pageListener != null) {
            pageListener.onPageEnter(item());
        }
        if (videoListener != null) {
            videoListener.onVideoPlayStart(item());
        }
        handler.postDelayed(finish, EPISODE_MILLIS);
    }

    private void complete() {
        playing = false;
        if (videoListener != null) {
            videoListener.onVideoPlayCompleted(item());
        }
        if (episode < tube.getTotalEpisodeCount()) {
            playEpisode(episode + 1);
        }
    }

    void pause() {
        if (playing) {
            playing = false;
            handler.removeCallbacks(finish);
            if (videoListener != null) {
                videoListener.onVideoPlayPaused(item());
            }
            if (pageListener != null) {
                pageListener.onPagePause(item());
            }
        }
    }

    void resume() {
        if (started && !playing) {
            playing = true;
            handler.postDelayed(finish, EPISODE_MILLIS);
            if (pageListener != null) {
                pageListener.onPageResume(item());
            }
            if (videoListener != null) {
                videoListener.onVideoPlayResume(item());
            }
        }
    }

    void destroy() {
        playing = false;
        handler.removeCallbacks(finish);
        if (current == this) {
            current = null;
        }
    }

    /** The page's screen; it plays while resumed. */
    public static class PageFragment extends Fragment {
        KsContentPage page;
        private TextView text;
        private String caption = "";

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            text = new TextView(inflater.getContext());
            text.setBackgroundColor(Color.BLACK);
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            text.setText(caption);
            return text;
        }

        void show(String caption) {
            this.caption = caption;
            if (text != null) {
                text.setText(caption);
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page != null && !page.started) {
                page.playEpisode(page.episode);
            } else if (page != null) {
                page.resume();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (page != null) {
                page.pause();
            }
        }
    }
}
