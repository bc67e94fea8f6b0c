/*
 * Opens each DialogHelper dialog on a bare activity and checks its texts, how it closes and what
 * it posts on the default EventBus. The test subscribes itself in setUp and unsubscribes in
 * tearDown, so posted gathers only the running test's events, each as a short string. Clicks go
 * through click(), which idles the main looper so dismissals and dialogs posted after a click have
 * happened before any assertion.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.fragment.dphome.entry.VideoPlayDataDP;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.ixvidex.kdjc.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import account.UserManager;
import testsupport.ServerSupport;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {
    /**
     * Entries read "message <code> <value>" or "lottie <code>", in posting order.
     */
    public final List<Object> posted = new ArrayList<>();
    private Activity activity;

    @Subscribe
    public void on(MessageEvent event) {
        posted.add("message " + event.messageCode + " " + event.value);
    }

    @Subscribe
    public void on(LottieRedMessageEvent event) {
        posted.add("lottie " + event.messageCode);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Runs whatever the click posted to the main thread; without it a dismiss or a follow-up
        // dialog would not have happened yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wechatLoginAsksForConsentBeforeItCallsWechat() {
        // Without clicking check_box first, pressing login hides this dialog and shows another one
        // that asks for consent.
        Dialog login = DialogHelper.showWxLoginDialog(activity, true);
        click(login, R.id.ib_wx_login_btn);
        Dialog check = ShadowDialog.getLatestDialog();
        assertFalse(login.isShowing());
        assertNotSame(login, check);
        assertTrue(check.isShowing());
        click(check, R.id.lay_ok); // consent given there: the SDK is asked; WeChat is not installed here
        assertEquals("打开微信失败，请检查微信是否安装！", ShadowToast.getTextOfLatestToast());

        Dialog again = DialogHelper.showWxLoginDialog(activity, true);
        // Clicking check_box first lets the login button skip the consent dialog: the latest
        // dialog is still this one, and the toast appears directly.
        click(again, R.id.check_box);
        // Clears the toast from the first half so the assertion below can only see one made by the
        // next click.
        ShadowToast.reset();
        click(again, R.id.ib_wx_login_btn);
        assertEquals(again, ShadowDialog.getLatestDialog());
        assertEquals("打开微信失败，请检查微信是否安装！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTimedNoticeShowsItsTextAndLeavesByItself() {
        // The last argument is 3, and the notice closes once 3 seconds have passed on the main
        // looper, without any tap.
        DialogHelper.showNoticeDialog(activity, "系统维护中", 3);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("系统维护中", ((TextView) notice.findViewById(R.id.tv_notice)).getText().toString());
        assertEquals(View.GONE, notice.findViewById(R.id.dialog_exist).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(notice.isShowing());
    }

    @Test
    public void theNewUserGuideShowsTheServersNewcomerSumStepsOnAndTellsTheRedPacket() throws Exception {
        // The guide's amount comes from the server, so it must be running and a guest created
        // before the dialog opens.
        ServerSupport.start();
        ServerSupport.newGuest();
        Dialog guide = DialogHelper.showNewUserGuideDialog(activity);
        assertEquals("88.8", ((TextView) guide.findViewById(R.id.money_tv)).getText().toString());
        click(guide, R.id.newer_btn);
        assertFalse(guide.isShowing());
        // Stepping on closes the guide and posts a LottieRedMessageEvent with code 1, and nothing
        // else.
        assertEquals(List.of("lottie 1"), posted);
    }

    @Test
    public void pickingAnEpisodePostsEvent16AndClosesThePicker() {
        List<VideoPlayDataDP> episodes = new ArrayList<>();
        // Twelve episodes of one drama, each with its 1-based position.
        for (int i = 1; i <= 12; i++) {
            VideoPlayDataDP episode = new VideoPlayDataDP();
            episode.setTitle("心动信号");
            episode.setTotal(12);
            episode.setPosition(i);
            episode.setStatus(1);
            episodes.add(episode);
        }
        Dialog picker = DialogHelper.showTvListBottomDP(activity, episodes, 3, 12);
        assertEquals("12集全", ((TextView) picker.findViewById(R.id.play_all_tv)).getText().toString());
        RecyclerView list = picker.findViewById(R.id.tv_bottom_recyclerview);
        // A dialog's RecyclerView has no children until it is measured and laid out, so the test
        // does both by hand.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        // Child 6 is the seventh episode, whose position 7 is the value of the posted MessageEvent
        // with code 16.
        list.getChildAt(6).performClick();
        assertEquals(List.of("message 16 7"), posted);
        assertFalse(picker.isShowing());
    }

    @Test
    public void withdrawSuccessShowsTheSumAndTheEpisodesToTheNext() {
        UserManager.getInstance().withdrawMoney = 0.3;
        UserManager.getInstance().pendingVideoCount = "5";
        Dialog success = DialogHelper.showWithdrawSuccessDialog(activity);
        assertEquals("+0.3元", ((TextView) success.findViewById(R.id.hb_balance)).getText().toString());
        assertEquals("预计再看5集可提现", ((TextView) success.findViewById(R.id.hb_receive_tv)).getText().toString());
        click(success, R.id.hb_balance_bottom);
        assertFalse(success.isShowing());
    }
}
