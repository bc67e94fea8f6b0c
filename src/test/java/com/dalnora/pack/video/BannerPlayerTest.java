/*
 * Follows a tap on a banner page into the player. BannerCreator builds page views from its video
 * list, and a click on a page starts PlayVideoActivity with that page's drama. The player's
 * episode list and its episode picker dialog must both hold the drama's total of 20.
 */
package com.dalnora.pack.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.video.adapter.BannerCreator;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.ixvidex.kdjc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BannerPlayerTest {

    @Test
    public void aBannerPageOpensThePlayerWithItsDramaAndItsEpisodes() {
        // Total 20 sets both item counts asserted below; total and status together give the header
        // text checked on the first row.
        VideoPlayData drama = new VideoPlayData();
        drama.setTv_id("1003");
        drama.setTitle("心动信号");
        drama.setTotal(20);
        drama.setPlay_count(3);
        drama.setRed_count("20");
        drama.setStatus(1);
        BannerCreator creator = new BannerCreator();
        // A blank VideoPlayData sits at index 0 so that position 1 must pick the second element;
        // picking the wrong one would open the blank drama.
        creator.setVideoList(Arrays.asList(new VideoPlayData(), drama));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        creator.createView(host, 1, null).performClick();

        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // The recorded intent is passed on so the player receives the drama chosen on the banner.
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get();
        RecyclerView episodes = player.findViewById(R.id.rv_episodes);
        assertEquals(20, episodes.getAdapter().getItemCount());
        // The first row of rv_episodes carries the header, which must show both the total and the
        // title.
        assertEquals("（已完结 共20集）", ((TextView) episodes.getChildAt(0).findViewById(R.id.tv_title2)).getText().toString());
        assertEquals("心动信号", ((TextView) episodes.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // tv_choose opens a dialog; its tv_bottom_recyclerview must list the same 20 episodes.
        player.findViewById(R.id.tv_choose).performClick();
        RecyclerView picker = ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom_recyclerview);
        assertEquals(20, picker.getAdapter().getItemCount());
    }
}
