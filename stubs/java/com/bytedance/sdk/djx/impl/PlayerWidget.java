// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: a plain player. Its
// fragment shows the drama, the episode and the time; each episode runs EPISODE_SECONDS on the main
// looper's clock and is reported to the listener (play, pause, continue, seek, completion, over, page
// change). The free episodes the config gives (FREE_EPISODES by default) are open; a later one plays
// once the unlock listener opens it, and stays locked, shown so, when the unlock opens none. The feed
// (several dramas) goes on to the next drama after the last episode.
package com.bytedance.sdk.djx.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PlayerWidget implements IDJXWidget {
    public static final int EPISODE_SECONDS = 60;
    public static final int FREE_EPISODES = 5;

    private final List<DJXDrama> dramas;
    private final DJXDramaDetailConfig config;
    private final IDJXDramaListener listener;
    private final boolean showInfo;
    private final Map<Long, Integer> openUpTo = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlayerFragment fragment = new PlayerFragment();
    private int dramaIndex;
    private int episode;
    private int positionMillis;
    private boolean started;
    private boolean playing;
    private boolean destroyed;
    private boolean locked;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            positionMillis += 1000;
            fragment.show();
            if (positionMillis >= EPISODE_SECONDS * 1000) {
                complete();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public PlayerWidget(List<DJXDrama> dramas, int dramaIndex, int episode, DJXDramaDetailConfig config,
            IDJXDramaListener listener, boolean showInfo) {
        this.dramas = dramas;
        this.dramaIndex = dramaIndex;
        this.episode = episode;
        this.config = config;
        this.listener = listener;
        this.showInfo = showInfo;
        fragment.widget = this;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void seekTo(int millis) {
        positionMillis = Math.max(0, Math.min(millis, EPISODE_SECONDS * 1000 - 1000));
        fragment.show();
        if (listener != null) {
            listener.onDJXSeekTo(episode, positionMillis);
        }
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        episode = Math.max(1, Math.min(index, drama().total));
        play();
    }

    @Override
    public void destroy() {
        destroyed = true;
        pause(false);
    }

    private DJXDrama drama() {
        return dramas.get(dramaIndex);
    }

    private Map<String, Object> map() {
        DJXDrama drama = drama();
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("title", drama.title);
        map.put("desc", drama.desc);
        map.put("total", drama.total);
        map.put("index", episode);
        map.put("video_duration", (long) EPISODE_SECONDS);
        return map;
    }

    /** Plays the current episode from its start, once it is open. */
    private void play() {
        pause(false);
        if (destroyed || dramas.isEmpty()) {
            return;
        }
        DJXDrama drama = drama();
        int free = config == null || config.freeSet() < 0 ? FREE_EPISODES : config.freeSet();
        locked = episode > openUpTo.getOrDefault(drama.id, free);
        positionMillis = 0;
        fragment.show();
        if (locked) {
            unlock(drama);
            return;
        }
        if (listener != null) {
            listener.onDJXPageChange(episode, map());
            listener.onDJXVideoPlay(map());
            if (listener instanceof IDJXDrawListener) {
                ((IDJXDrawListener) listener).onDurationChange(EPISODE_SECONDS * 1000L);
            }
        }
        resume(false);
    }

    private void unlock(DJXDrama drama) {
        IDJXDramaUnlockListener unlockListener = config == null ? null : config.unlockListener();
        if (unlockListener == null) {
            return;
        }
        int episodeAsked = episode;
        unlockListener.unlockFlowStart(drama, info -> {
            if (info.cancel || info.lockSet == 0) { // nothing opened: the episode stays locked
                unlockListener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.UNLOCK_FAILED, null);
                return;
            }
            openUpTo.put(drama.id, info.lockSet < 0 ? drama.total : episodeAsked - 1 + info.lockSet);
            unlockListener.unlockFlowEnd(drama, null, null);
            handler.post(this::play);
        }, null);
    }

    private void complete() {
        playing = false;
        if (listener != null) {
            listener.onDJXVideoCompletion(map());
            listener.onDJXVideoOver(map());
        }
        if (episode < drama().total) {
            episode++;
        } else if (dramaIndex < dramas.size() - 1) {
            dramaIndex++;
            episode = 1;
        } else {
            return;
        }
        play();
    }

    private void pause(boolean report) {
        if (playing) {
            playing = false;
            handler.removeCallbacks(tick);
            if (report && listener != null) {
                listener.onDJXVideoPause(map());
            }
        }
    }

    private void resume(boolean report) {
        if (!playing && !destroyed) {
            playing = true;
            handler.postDelayed(tick, 1000);
            if (report && listener != null) {
                listener.onDJXVideoContinue(map());
            }
        }
    }

    String text() {
        if (dramas.isEmpty()) {
            return "";
        }
        String time = locked ? "第" + episode + "集未解锁" : String.format(Locale.ROOT, "%02d:%02d / %02d:%02d",
                positionMillis / 60000, positionMillis / 1000 % 60, EPISODE_SECONDS / 60, EPISODE_SECONDS % 60);
        return showInfo ? drama().title + " 第" + episode + "集 / 共" + drama().total + "集\n" + time : time;
    }

    /** The player's screen; it plays while resumed. */
    public static class PlayerFragment extends Fragment {
        PlayerWidget widget;
        private TextView text;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            root.setBackgroundColor(Color.BLACK);
            text = new TextView(inflater.getContext());
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            show();
            return root;
        }

        void show() {
            if (text != null && widget != null) {
                text.setText(widget.text());
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (widget == null) {
                return;
            }
            if (!widget.started) {
                widget.started = true;
                widget.play();
            } else {
                widget.resume(true);
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (widget != null) {
                widget.pause(true);
            }
        }
    }
}
