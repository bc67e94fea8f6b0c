/*
 * Exercises the drama feed fragment against a local test server. Each test starts the server, a
 * fresh guest account and the SDK, shows DPHomeFragment in a bare activity, and drives it with the
 * main looper's virtual clock, clicks and waits. The tests cover the lucky bag countdown, the sign
 * icon leading to the task screen, tolerance of server answers lacking data, and the red packet
 * that opens after enough watching. Rewards are checked by the exact cash balance each claim
 * should reach.
 */
package com.dalnora.pack.fragment.dphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.AppLogInstance;
import com.dalnora.pack.fragment.task.TaskActivity;
import com.dalnora.pack.view.LuckyView;
import com.ixvidex.kdjc.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import account.UserManager;
import analytics.SdkFactory;
import sign.SignCountdown;
import testsupport.ServerSupport;

@RunWith(RobolectricTestRunner.class)
public class FeedTabTest {

    /**
     * Runs before every test, so each one starts from a new guest whose cash balance the claims
     * below measure from.
     */
    @Before
    public void setUp() throws Exception {
        ServerSupport.start();
        ServerSupport.newGuest();
        DJXHolder.INSTANCE.initCsjAd((Application) RuntimeEnvironment.getApplication(), null);
    }

    /**
     * Waits until the most recent dialog is showing and returns it; a dialog from an earlier claim
     * would also satisfy the wait, which is why the tests reset ShadowDialog between claims.
     */
    private static Dialog awaitDialog() throws InterruptedException {
        ServerSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks a claim button and waits until the balance equals the expected total within 1e-9,
     * because sums of doubles such as 0.06 + 0.35 need not be exact.
     */
    private static void claim(View button, double cash) throws InterruptedException {
        button.performClick();
        ServerSupport.await(() -> Math.abs(UserManager.getInstance().getCashBalance() - cash) < 1e-9);
    }

    /**
     * setUserVisibleHint(true) marks the fragment visible as a pager tab would, and idle() runs
     * the posted startup work before the caller reads its views.
     */
    private static DPHomeFragment shownFeed() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DPHomeFragment feed = new DPHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        feed.setUserVisibleHint(true);
        shadowOf(Looper.getMainLooper()).idle();
        return feed;
    }

    @Test
    public void theLuckyBagOpensOnceItsCountRanOutAndPaysTheSumItShowsOrAnAdsReward() throws Exception {
        View screen = shownFeed().requireActivity().getWindow().getDecorView();
        LuckyView bag = screen.findViewById(R.id.id_luckyview);
        bag.reset(); // a new bag (the count is kept per screen across tests)
        // Ten seconds in, the countdown has not finished, so the click that follows must open
        // nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        bag.performClick(); // mid-countdown: nothing opens
        shadowOf(Looper.getMainLooper()).idle();
        // button_only is searched in the whole window, so null shows that no reward dialog
        // appeared.
        assertNull(screen.findViewById(R.id.button_only));
        // 10 + 51 = 61 seconds passes the countdown, after which the bag's label changes to the
        // claim text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals("领福袋", ((TextView) bag.findViewById(R.id.lucky_text)).getText().toString());
        bag.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView onlyButton = screen.findViewById(R.id.button_only);
        // The label is captured before the click so it can be compared with what the claim pays;
        // the new guest started at zero, so the balance equals the paid sum.
        String shown = onlyButton.getText().toString();
        onlyButton.performClick();
        ServerSupport.await(() -> UserManager.getInstance().getCashBalance() > 0);
        double only = UserManager.getInstance().getCashBalance();
        assertEquals("只领取" + only + "元", shown); // it pays what it shows

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // the next bag
        bag.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second bag is paid through the ad path, and the test only requires the balance to
        // grow past the first payout.
        screen.findViewById(R.id.button_go_look).performClick();
        ServerSupport.await(() -> UserManager.getInstance().getCashBalance() > only);
    }

    @Test
    public void theSignIconLeadsAUserNotSignedInTodayToTheTaskScreenWhereTheySignInOnce() throws Exception {
        SignCountdown.saveProgress(SignCountdown.WATCH_SECONDS); // today's watch time, as the player counts it
        DPHomeFragment feed = shownFeed();
        ShadowActivity host = shadowOf(feed.requireActivity());
        // Clicking on every poll covers the time before the server's sign state arrives, when a
        // click starts no activity.
        ServerSupport.await(() -> {
            feed.getView().findViewById(R.id.image_sign).performClick(); // once the sign state came
            return host.peekNextStartedActivity() != null;
        });
        // The TaskActivity is built from the intent the feed recorded, so any extras the feed
        // passed reach it.
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class, host.getNextStartedActivity()).setup().get();
        TextView sign = tasks.findViewById(R.id.text_sign);
        ServerSupport.await(() -> sign.getText().toString().equals("签到领取"));
        sign.performClick();
        ServerSupport.await(() -> sign.getText().toString().equals("今日已签到"));
        // The single sign-in pays 0.3 to the new guest; the second click must be refused with a
        // toast instead of paying again.
        assertEquals(0.3, UserManager.getInstance().getCashBalance(), 1e-9);
        sign.performClick();
        assertEquals("今日已签到，请明日再来", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answersWithoutTheirDataLeaveTheFeedPlayingAndTheSignIconOpensTheTaskScreen() throws Exception {
        // These overrides make the task info answer carry no data and the play answer an empty
        // data object; the finally block clears both so later tests get the normal answers.
        ServerSupport.answer("/behaviors/check_task_info", "{\"code\":1}");
        ServerSupport.answer("/video/play_video", "{\"code\":1,\"data\":{}}");
        try {
            SignCountdown.saveProgress(SignCountdown.WATCH_SECONDS);
            DPHomeFragment feed = shownFeed();
            ShadowActivity host = shadowOf(feed.requireActivity());
            ServerSupport.await(() -> feed.getView().findViewById(R.id.image_sign).hasOnClickListeners()); // the task info came
            // The title still shows, so the feed keeps playing without the play answer's data.
            assertEquals("逆风归来", ((TextView) feed.getView().findViewById(R.id.title)).getText().toString());
            feed.getView().findViewById(R.id.image_sign).performClick();
            assertEquals(TaskActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
        } finally {
            ServerSupport.answer("/behaviors/check_task_info", null);
            ServerSupport.answer("/video/play_video", null);
        }
    }

    @Test
    public void theFeedPlaysAndItsRedPacketOpensAfterTwentySecondsAndNinetyPercentThenPaysBothWays() throws Exception {
        DPHomeFragment feed = shownFeed();
        View root = feed.getView();
        assertEquals("逆风归来", ((TextView) root.findViewById(R.id.title)).getText().toString());
        assertEquals("30集已完结 | 当前1集", ((TextView) root.findViewById(R.id.title_num)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50)); // 83%: not yet
        root.findViewById(R.id.red3_rl).performClick();
        // No dialog yet, because the progress is still below ninety percent.
        assertEquals(null, ShadowDialog.getLatestDialog());

        Thread.sleep(20_000); // the packet also needs 20 s of watching by the clock
        // 50 + 5 = 55 s of a 60 s episode is about 91%, past the threshold, while the real sleep
        // above supplies the wall-clock condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // 91%
        root.findViewById(R.id.red3_rl).performClick();
        // The only-claim button pays 0.06 to the new guest.
        claim(awaitDialog().findViewById(R.id.rewared_only_tv), 0.06);

        // Clearing the dialog record keeps awaitDialog from returning the packet dialog that was
        // already claimed.
        ShadowDialog.reset();
        // 55 + 70 = 125 s puts playback 5 s into episode 3, as the title line then shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertEquals("30集已完结 | 当前3集", ((TextView) root.findViewById(R.id.title_num)).getText().toString());
        feed.getRed(2); // as the start of an episode claims the packet the one before it earned
        // The receive button pays 0.35 on top of the earlier 0.06, giving 0.41.
        claim(awaitDialog().findViewById(R.id.receive_iv), 0.06 + 0.35);
        assertTrue(UserManager.getInstance().getCashBalance() > 0.4);
        List<JSONObject> events = ((AppLogInstance) SdkFactory.getInstance(feed.requireContext().getPackageName())).getRecordedEvents();
        // reduce((a, b) -> b) keeps the last matching event, and get() fails the test if none was
        // recorded; its play_count must name episode 2, whose packet was just claimed.
        JSONObject reported = events.stream().filter(event -> event.optString("event").equals("b_play_red_report")).reduce((a, b) -> b).get();
        assertEquals("2", reported.getJSONObject("params").getString("play_count"));
    }
}
