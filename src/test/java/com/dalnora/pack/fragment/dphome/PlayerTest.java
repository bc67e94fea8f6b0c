/*
 * Tests the drama player activity against the local test server. The player starts from an intent
 * naming the drama and, optionally, its channel, loads the drama's details, plays episodes on the
 * main looper's clock and reacts to EventBus messages. For one step the test object itself
 * subscribes to EventBus, to capture what the player posts when the user leaves it. Other tests
 * check that the player finishes setting up when the details arrive after it was stopped, that
 * destroying it removes it from UserManager's listeners, and that the big red packet pays both
 * ways.
 */
package com.dalnora.pack.fragment.dphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalnora.pack.message.MessageEvent;
import com.ixvidex.kdjc.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import account.UserManager;
import testsupport.ServerSupport;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Filled only while this test object is registered with EventBus, which is just around the
     * back press.
     */
    public final List<MessageEvent> heard = new ArrayList<>();

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        heard.add(event);
    }

    @Before
    public void setUp() throws Exception {
        ServerSupport.start();
        ServerSupport.newGuest();
        DJXHolder.INSTANCE.initCsjAd((Application) RuntimeEnvironment.getApplication(), null);
    }

    private static String text(DPPlayVideoKSActivity player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    @Test
    public void playsTheDramaOfItsExtrasInOrderJumpsToAPickedEpisodeAndBackReportsItsRedCount() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DPPlayVideoKSActivity.class).putExtra("dramaId", "1003");
        DPPlayVideoKSActivity player = Robolectric.buildActivity(DPPlayVideoKSActivity.class, intent).setup().get();
        // Waits for the title from the server's drama details before any episode is checked.
        ServerSupport.await(() -> text(player, R.id.title).equals("心动信号"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("第1集", text(player, R.id.tv_num));
        // 61 s ends the 60 s first episode, so episode 2 is playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("第2集", text(player, R.id.tv_num));

        EventBus.getDefault().post(new MessageEvent(16, "7")); // past the SDK's default free episodes: the player opens 500
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("第7集", text(player, R.id.tv_num));

        // Registering only around onBackPressed limits heard to what the back press posts, so
        // index 0 is the player's report.
        EventBus.getDefault().register(this);
        player.onBackPressed();
        EventBus.getDefault().unregister(this);
        // Code 28 carries the drama id in param1 and the count in value.
        assertEquals(28, heard.get(0).messageCode);
        assertEquals("1003", heard.get(0).param1);
        assertEquals("20", heard.get(0).value); // its red packets still to claim
    }

    @Test
    public void leftBeforeTheDramaCameThePlayerStillSetsUpAndOnceDestroyedNoLongerListensToTheAccount() throws Exception {
        // Holding the detail request keeps the drama's data back until the activity has been
        // paused and stopped.
        CountDownLatch detail = ServerSupport.hold("/video/video");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DPPlayVideoKSActivity.class).putExtra("dramaId", "1003");
        ActivityController<DPPlayVideoKSActivity> controller = Robolectric.buildActivity(DPPlayVideoKSActivity.class, intent).setup();
        controller.pause().stop(); // the user left
        // Releasing the request lets the details arrive while the activity is stopped, and the
        // title must still be filled in.
        detail.countDown();
        ServerSupport.await(() -> text(controller.get(), R.id.title).equals("心动信号"));
        shadowOf(Looper.getMainLooper()).idle();

        controller.destroy();
        // Reflection reads UserManager's private listener list to check that the destroyed
        // activity is no longer in it.
        Field listeners = UserManager.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        assertFalse(((List<?>) listeners.get(UserManager.getInstance())).contains(controller.get()));
    }

    @Test
    public void aKuaishouDramaPlaysThroughTheContentSdk() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DPPlayVideoKSActivity.class)
                .putExtra("dramaId", "1005").putExtra("channelType", "ks");
        DPPlayVideoKSActivity player = Robolectric.buildActivity(DPPlayVideoKSActivity.class, intent).setup().get();
        ServerSupport.await(() -> text(player, R.id.title).equals("将军令"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("第1集", text(player, R.id.tv_num));
    }

    /**
     * Clicks a reward button, waits for the balance to reach the expected sum within 1e-9, and
     * returns that sum so the next claim can add to it.
     */
    private static double cashAfter(android.view.View button, double cash) throws InterruptedException {
        button.performClick();
        ServerSupport.await(() -> Math.abs(UserManager.getInstance().getCashBalance() - cash) < 1e-9);
        return cash;
    }

    @Test
    public void theBigRedPacketPaysItsSumDirectlyOrFiveTimesItAfterAnAd() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DPPlayVideoKSActivity.class).putExtra("dramaId", "1003");
        DPPlayVideoKSActivity player = Robolectric.buildActivity(DPPlayVideoKSActivity.class, intent).setup().get();
        ServerSupport.await(() -> text(player, R.id.title).equals("心动信号"));

        // the packet opens after 20 s of wall-clock play; the test claims it as the tap on it does
        player.lastDramaId = "1003";
        // Opening the packet for episode 1 shows a dialog whose only-claim button pays 0.06.
        player.getRed(1);
        ServerSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        double cash = cashAfter(ShadowDialog.getLatestDialog().findViewById(R.id.rewared_only_tv), 0.06);

        // Resetting makes the wait below see only the dialog opened next.
        ShadowDialog.reset();
        player.getRed(2);
        ServerSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The receive button adds 0.35 to the first payout.
        cashAfter(ShadowDialog.getLatestDialog().findViewById(R.id.receive_iv), cash + 0.35);
    }
}
