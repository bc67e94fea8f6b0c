/*
 * Puts TheaterFragment in a bare FragmentActivity, against the server ServerSupport starts with a
 * new guest per test, and checks the newcomer flow, the channel grid, opening dramas, the
 * seven-day sign-in, history and search, and the withdrawal ticker. Server replies arrive off the
 * main thread, so checks that wait on them go through ServerSupport.await, while timed UI steps
 * use looper idling. The app.server.today system property moves the server's day; tearDown clears
 * it as it unregisters the subscriber, so neither leaks into the next test.
 */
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
import com.dalnora.pack.message.MessageEvent;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import account.UserManager;
import refresh.RefreshLayout;
import sign.SignCountdown;
import testsupport.ServerSupport;

@RunWith(RobolectricTestRunner.class)
public class TheaterFragmentTest {
    /**
     * Message codes of every LottieRedMessageEvent posted during the test, in order.
     */
    public final List<Integer> rewards = new ArrayList<>();
    private FragmentActivity host;
    /**
     * Both are replaced on every show(), so after a second show() they point at the newest host.
     */
    private ActivityController<FragmentActivity> controller;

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
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = controller.get();
        TheaterFragment theater = new TheaterFragment();
        // commitNow attaches the fragment at once, so getView() is not null when show() returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, theater).commitNow();
        // Marks the fragment as user-visible, the hint a pager would set for the current page.
        theater.setUserVisibleHint(true);
        shadowOf(Looper.getMainLooper()).idle();
        return theater;
    }

    private static View row(RecyclerView list, int index) {
        // An exact 4000-pixel square lets the list lay out many rows at once; nothing is scrolled,
        // so child index follows adapter order from the top.
        int size = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 4000, 4000);
        return list.getChildAt(index);
    }

    private static String title(RecyclerView grid, int index) {
        return ((TextView) row(grid, index).findViewById(R.id.text_title)).getText().toString();
    }

    @Test
    public void forANewUserOfGroupS1TheNewcomerAnimationEndsAndTheFirstNewcomerDialogFollows() throws Exception {
        // The server gives each guest a newcomer group; new guests are made until one lands in s1.
        while (!UserManager.getInstance().getNewerGroup().equals("s1")) {
            ServerSupport.newGuest();
        }
        TheaterFragment theater = show();
        // Posted before the resume below so the fragment has it when it resumes.
        EventBus.getDefault().post(new LottieRedMessageEvent(1, UserManager.getInstance().getRedBalance())); // the new-user guide's step on
        controller.pause().resume();
        View animation = theater.getView().findViewById(R.id.grade_newer_lottie);
        assertEquals(View.VISIBLE, animation.getVisibility());
        ShadowDialog.reset();
        // Two seconds of looper time end the animation; the reset above makes sure the dialog
        // checked after it is a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, animation.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.newer_bg).isShown()); // the first newcomer dialog
    }

    @Test
    public void tappedBeforeTheHistoryCameTheFullBoxOfAnS1UserOpensItsAd() throws Exception {
        while (!UserManager.getInstance().getNewerGroup().equals("s1")) {
            ServerSupport.newGuest();
        }
        for (int i = 1; i <= 3; i++) {
            // Three plays of drama 1001 bring the newcomer box's count to three.
            ServerSupport.post("http://api.example/video/play_video", "{\"skit_id\":\"1001\",\"count\":" + i + ",\"is_record\":0}");
        }
        // The history reply is replaced for this test; the finally block passes null to put the
        // usual reply back, so later tests are unaffected.
        ServerSupport.answer("/video/history_skits", "{\"code\":0,\"message\":\"稍后再试\"}");
        try {
            TheaterFragment theater = show();
            EventBus.getDefault().post(new LottieRedMessageEvent(1, UserManager.getInstance().getRedBalance()));
            controller.pause().resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the animation ends: the start-video answer fills the box
            View box = theater.getView().findViewById(R.id.box_red_rl);
            // await polls until the box shows, since it depends on a server reply.
            ServerSupport.await(() -> box.getVisibility() == View.VISIBLE);
            ShadowDialog.reset();
            box.performClick();
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.newer_bg).isShown());
        } finally {
            ServerSupport.answer("/video/history_skits", null);
        }
    }

    @Test
    public void channelsLoadSwitchingReloadsTheGridAndMorePagesLoad() throws Exception {
        TheaterFragment theater = show();
        RecyclerView channels = theater.getView().findViewById(R.id.recycler_channel);
        RecyclerView grid = theater.getView().findViewById(R.id.recycler_main);
        // Four channels and six grid items on first load; loadMore then adds a page of two, making
        // eight.
        ServerSupport.await(() -> channels.getAdapter().getItemCount() == 4 && grid.getAdapter().getItemCount() == 6);
        BannerViewPager<?> banner = theater.getView().findViewById(R.id.banner_view);
        ServerSupport.await(() -> banner.getAdapter().getItemCount() == 3);
        ((RefreshLayout) theater.getView().findViewById(R.id.layout_smart)).loadMore();
        ServerSupport.await(() -> grid.getAdapter().getItemCount() == 8);

        // Picking the third channel replaces the grid with that channel's three dramas.
        row(channels, 2).findViewById(R.id.layout_root).performClick();
        ServerSupport.await(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals("长安月下", title(grid, 0));
    }

    @Test
    public void aDramaOpensOnlyForALoggedInUserWhoseTitleBarShowsTheirBalance() throws Exception {
        TheaterFragment theater = show();
        RecyclerView grid = theater.getView().findViewById(R.id.recycler_main);
        ServerSupport.await(() -> grid.getAdapter().getItemCount() == 6);
        ShadowDialog.reset();
        row(grid, 0).performClick();
        // Without a login the tap opens no screen; it shows a dialog instead.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the WeChat login

        UserManager.getInstance().loginWithWxCode("code");
        ServerSupport.await(() -> UserManager.getInstance().isLoggedIn());
        row(grid, 0).performClick();
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(DPPlayVideoKSActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the tapped drama's id as the dramaId extra.
        assertEquals("1001", play.getStringExtra("dramaId"));

        ServerSupport.post("http://api.example/video/gold_reward", "{\"skit_id\":\"1001\",\"position\":3}");
        // The balance is fetched again after the reward; the title bar then shows it with two
        // decimals.
        UserManager.getInstance().refreshUserInfo(null);
        TextView gold = theater.getView().findViewById(R.id.text_gold);
        ServerSupport.await(() -> gold.getText().toString().equals("30.00元"));
    }

    @Test
    public void theNewUserBoxPaysOnceAndThenLeavesTheTheater() throws Exception {
        for (int i = 1; i <= 3; i++) {
            ServerSupport.post("http://api.example/video/play_video", "{\"skit_id\":\"1001\",\"count\":" + i + ",\"is_record\":0}");
        }
        View box = show().getView().findViewById(R.id.box_red_rl);
        // Waits for both the box and a dialog, which the three plays above bring up on their own.
        ServerSupport.await(() -> box.getVisibility() == View.VISIBLE && ShadowDialog.getLatestDialog() != null);
        // Progress reads plays over the goal, 3 of 3.
        assertEquals("3/3", ((TextView) box.findViewById(R.id.count_progress_num)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.newer_bg).performClick(); // the box's ad
        // Once paid, the next screen started is the withdraw screen; peek only checks that it was
        // started.
        ServerSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null); // paid: the withdraw screen

        // A second fresh host; waiting for layout_history makes sure the server replies have been
        // handled before the box is checked.
        View theater = show().getView();
        ServerSupport.await(() -> theater.findViewById(R.id.layout_history).getVisibility() == View.VISIBLE); // history came
        assertEquals(View.GONE, theater.findViewById(R.id.box_red_rl).getVisibility());
    }

    /**
     * Waits for the sign-in sheet's claim button in the host window, then presses it.
     */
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
        // The first claim pays cash and posts no reward event.
        ServerSupport.await(() -> UserManager.getInstance().getCashBalance() > 0);
        assertEquals(List.of(), rewards);

        LocalDate day = LocalDate.now();
        for (int i = 1; i <= 5; i++) { // five days in a row
            System.setProperty("app.server.today", day.plusDays(i).toString());
            // Each check-in is posted with the server's day one further on, so days one to five
            // form an unbroken run.
            ServerSupport.post("http://api.service.example/behaviors/check_in", "{\"check_type\":\"sign\"}");
        }
        System.setProperty("app.server.today", day.plusDays(6).toString());
        // The watch goal is met again before the second claim.
        SignCountdown.saveProgress(SignCountdown.WATCH_SECONDS);
        show();
        claimSignIn();
        // The sixth day's claim posts a LottieRedMessageEvent with code 6.
        ServerSupport.await(() -> rewards.contains(6));
    }

    @Test
    public void afterAMissedDayTheSheetAndTheCheckInBothStartAgainAtDayOne() throws Exception {
        LocalDate day = LocalDate.now();
        for (int i = 0; i <= 1; i++) { // two days in a row, then one missed
            System.setProperty("app.server.today", day.plusDays(i).toString());
            ServerSupport.post("http://api.service.example/behaviors/check_in", "{\"check_type\":\"sign\"}");
        }
        // Day 2 is skipped; on day 3 the run counts as broken.
        System.setProperty("app.server.today", day.plusDays(3).toString());
        SignCountdown.saveProgress(SignCountdown.WATCH_SECONDS);
        show();
        View decor = host.getWindow().getDecorView();
        ServerSupport.await(() -> decor.findViewById(R.id.button_lq) != null);
        // The sheet's own grid is reached through the claim button's parent; its first row is
        // today's.
        View today = row(((View) decor.findViewById(R.id.button_lq).getParent()).findViewById(R.id.recycler_main), 0);
        assertEquals("今天", ((TextView) today.findViewById(R.id.text_title)).getText().toString());
        assertEquals("0.3元", ((TextView) today.findViewById(R.id.text_moeny)).getText().toString());
        claimSignIn();
        // The floating sum 0.3 + 0.5 + 0.3 is not exactly 1.1 as a double, hence the 1e-9
        // tolerance.
        ServerSupport.await(() -> Math.abs(UserManager.getInstance().getCashBalance() - 1.1) < 1e-9); // 0.3 + 0.5, then 0.3
    }

    @Test
    public void historyAndSearchEachOpenThePlayerWithTheTappedDrama() throws Exception {
        UserManager.getInstance().loginWithWxCode("code");
        ServerSupport.await(() -> UserManager.getInstance().isLoggedIn());
        // is_record 1 puts drama 1003 into the watch history, which the theater's recent list and
        // HistoryActivity then both show.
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

        ((TextView) search.findViewById(R.id.edit_search)).setText("没有这部剧");
        search.findViewById(R.id.btn_search).performClick();
        ServerSupport.await(() -> search.findViewById(R.id.text_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, found.getVisibility());
    }

    @Test
    public void backFromThePlayerTheGridShowsTheDramasRedCountAsTheServerGivesIt() throws Exception {
        RecyclerView grid = show().getView().findViewById(R.id.recycler_main);
        ServerSupport.await(() -> grid.getAdapter().getItemCount() == 6);
        // A win_reward is sent for drama 1001 before the event the player would post.
        ServerSupport.post("http://api.example/video/win_reward", "{\"skit_id\":\"1001\",\"count\":1}");
        EventBus.getDefault().post(new MessageEvent(28, "1001", "29")); // as the player posts it on back
        // row() lays the grid out again on every poll, so the check sees the rebound row.
        ServerSupport.await(() -> ((TextView) row(grid, 0).findViewById(R.id.text_red_count)).getText().toString().equals("29个红包"));
    }

    @Test
    public void theTickerOnTheTabShowsAWithdrawalMadeOnTheServer() throws Exception {
        ServerSupport.post("http://api.service.example/behaviors/check_in", "{\"check_type\":\"sign\"}");
        ServerSupport.post("http://api.service.example/behaviors/extract_cash", "{\"withdraw_num\":0.3}");
        View ticker = show().getView().findViewById(R.id.notify_top_view);
        // Real time lets the withdrawal list reply arrive, which looper idling alone does not wait
        // for.
        Thread.sleep(500); // the withdrawal list arrives
        // Up to 41 seconds of looper time, one at a time, stopping as soon as the ticker becomes
        // visible.
        for (int second = 0; second < 41 && ticker.getVisibility() != View.VISIBLE; second++) { // it shows for 5 s
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(View.VISIBLE, ticker.getVisibility());
        assertEquals("刚刚提现了0.3元，微信打款已到账", ((TextView) ticker.findViewById(R.id.videoSubTitle)).getText().toString());
    }
}
