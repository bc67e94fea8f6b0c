package com.dalnora.pack.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.fragment.dphome.DPPlayVideoKSActivity;
import com.dalnora.pack.fragment.thrater.HistoryActivity;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.video.search.SearchActivity;
import com.ixvidex.kdjc.R;
import com.zhpan.bannerview.BannerViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import account.UserManager;
import refresh.RefreshLayout;
import sign.SignCountdown;
import testsupport.ServerSupport;

@RunWith(RobolectricTestRunner.class)
public class TheaterFragmentTest {
    public final List<Integer> rewards = new ArrayList<>();
    private FragmentActivity host;

    @Subscribe
    public void onReward(LottieRedMessageEvent event) {
        rewards.add(event.messageCode);
    }

    @Before
    public void setUp() throws Exception {
        ServerSupport.start();
        ServerSupport.newGuest();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        System.clearProperty("app.server.today");
    }

    private TheaterFragment show() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TheaterFragment theater = new TheaterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, theater).commitNow();
        theater.setUserVisibleHint(true);
        shadowOf(Looper.getMainLooper()).idle();
        return theater;
    }

    private static View row(RecyclerView list, int index) {
        int size = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 4000, 4000);
        return list.getChildAt(index);
    }

    private static String title(RecyclerView grid, int index) {
        return ((TextView) row(grid, index).findViewById(R.id.text_title)).getText().toString();
    }

    @Test
    public void channelsLoadSwitchingReloadsTheGridAndMorePagesLoad() throws Exception {
        TheaterFragment theater = show();
        RecyclerView channels = theater.getView().findViewById(R.id.recycler_channel);
        RecyclerView grid = theater.getView().findViewById(R.id.recycler_main);
        ServerSupport.await(() -> channels.getAdapter().getItemCount() == 4 && grid.getAdapter().getItemCount() == 6);
        BannerViewPager<?> banner = theater.getView().findViewById(R.id.banner_view);
        ServerSupport.await(() -> banner.getAdapter().getItemCount() == 3);
        ((RefreshLayout) theater.getView().findViewById(R.id.layout_smart)).loadMore();
        ServerSupport.await(() -> grid.getAdapter().getItemCount() == 8);

        row(channels, 2).findViewById(R.id.layout_root).performClick();
        ServerSupport.await(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals("长安月下", title(grid, 0));
    }

    @Test
    public void aDramaOpensOnlyForALoggedInUser() throws Exception {
        TheaterFragment theater = show();
        RecyclerView grid = theater.getView().findViewById(R.id.recycler_main);
        ServerSupport.await(() -> grid.getAdapter().getItemCount() == 6);
        ShadowDialog.reset();
        row(grid, 0).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the WeChat login

        UserManager.getInstance().loginWithWxCode("code");
        ServerSupport.await(() -> UserManager.getInstance().isLoggedIn());
        row(grid, 0).performClick();
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(DPPlayVideoKSActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("1001", play.getStringExtra("dramaId"));
    }

    private void claimSignIn() throws InterruptedException {
        View decor = host.getWindow().getDecorView();
        ServerSupport.await(() -> decor.findViewById(R.id.button_lq) != null);
        decor.findViewById(R.id.button_lq).performClick();
    }

    @Test
    public void theSevenDaySignInIsAPlainCheckInBeforeDaySixAndAnAdFromIt() throws Exception {
        SignCountdown.saveProgress(SignCountdown.WATCH_SECONDS); // today's watch time, as the player counts it
        show();
        claimSignIn();
        ServerSupport.await(() -> UserManager.getInstance().getCashBalance() > 0);
        assertEquals(List.of(), rewards);

        LocalDate day = LocalDate.now();
        for (int i = 1; i <= 5; i++) { // five days in a row
            System.setProperty("app.server.today", day.plusDays(i).toString());
            ServerSupport.post("http://api.service.example/behaviors/check_in", "{\"check_type\":\"sign\"}");
        }
        System.setProperty("app.server.today", day.plusDays(6).toString());
        SignCountdown.saveProgress(SignCountdown.WATCH_SECONDS);
        show();
        claimSignIn();
        ServerSupport.await(() -> rewards.contains(6));
    }

    @Test
    public void historyAndSearchEachOpenThePlayerWithTheTappedDrama() throws Exception {
        UserManager.getInstance().loginWithWxCode("code");
        ServerSupport.await(() -> UserManager.getInstance().isLoggedIn());
        ServerSupport.post("http://api.example/video/play_video", "{\"skit_id\":\"1003\",\"count\":1,\"is_record\":1}");
        RecyclerView recent = show().getView().findViewById(R.id.recycler_history);
        ServerSupport.await(() -> recent.getAdapter() != null && recent.getAdapter().getItemCount() == 1);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView watched = history.findViewById(R.id.recycler_history);
        ServerSupport.await(() -> watched.getAdapter().getItemCount() == 1);
        row(watched, 0).findViewById(R.id.btn_video_now).performClick();
        assertEquals("1003", shadowOf(history).getNextStartedActivity().getStringExtra("dramaId"));

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.edit_search)).setText("将军");
        search.findViewById(R.id.btn_search).performClick();
        RecyclerView found = search.findViewById(R.id.recycler_result);
        ServerSupport.await(() -> found.getAdapter().getItemCount() == 1);
        row(found, 0).findViewById(R.id.btn_video_now).performClick();
        assertEquals("1005", shadowOf(search).getNextStartedActivity().getStringExtra("dramaId"));
    }
}
