/*
 * Reads the serialized drama from the intent and expands it into one VideoPlayData per episode.
 * The episodes go into a vertical list that snaps one page at a time and is scrolled to the
 * current episode. The choose button opens the episode dialog with the adapter's data, the current
 * episode number and the red-packet count parsed from its string.
 */
package com.dalnora.pack.video;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.video.adapter.TVVideoAdapter;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.ixvidex.kdjc.R;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogHelper;

/**
 * Plays the drama it is given (extra videoData, a VideoPlayData), one page per episode from the one
 * it was left at; the episode picker is DialogHelper.showTvListBottom.
 */
public class PlayVideoActivity extends AppBaseActivity {
    private final TVVideoAdapter adapter = new TVVideoAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        // The videoData extra must be present, because its total is read right away.
        VideoPlayData videoData = (VideoPlayData) getIntent().getSerializableExtra("videoData");
        List<VideoPlayData> episodes = new ArrayList<>();
        // Episodes are numbered 1 to total, and both position and play_count take that number. A
        // total of 0 leaves the list empty.
        for (int i = 1; i <= videoData.getTotal(); i++) {
            VideoPlayData episode = new VideoPlayData();
            episode.setTv_id(videoData.getTv_id());
            episode.setTitle(videoData.getTitle());
            episode.setCover_image(videoData.getCover_image());
            episode.setTotal(videoData.getTotal());
            episode.setStatus(videoData.getStatus());
            episode.setPosition(i);
            episode.setPlay_count(i);
            episodes.add(episode);
        }
        RecyclerView list = findViewById(R.id.rv_episodes);
        list.setLayoutManager(new LinearLayoutManager(this));
        // PagerSnapHelper makes each fling stop on exactly one episode page.
        new PagerSnapHelper().attachToRecyclerView(list);
        list.setAdapter(adapter);
        adapter.setData(episodes);
        // play_count is the episode to resume, and values below 1 are treated as 1. So play_count
        // 5 scrolls to index 4, and 0 scrolls to index 0.
        int current = Math.max(videoData.getPlay_count(), 1);
        list.scrollToPosition(current - 1);
        findViewById(R.id.tv_choose).setOnClickListener(v -> DialogHelper.showTvListBottom(this, adapter.getData(),
                current, parseCount(videoData.getRed_count())));
    }

    /**
     * Red-packet counts arrive as strings. Anything Integer.parseInt rejects, null included,
     * counts as 0.
     */
    private static int parseCount(String count) {
        try {
            return Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public String getPageId() {
        return "p_play_video";
    }
}
