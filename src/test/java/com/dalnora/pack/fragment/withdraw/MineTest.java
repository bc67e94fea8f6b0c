/*
 * Exercises the Mine tab's screens in Robolectric against the app's own HTTP layer. It checks that
 * the switches are saved both locally and on the server, and that a paid lucky draw followed by a
 * withdrawal shows up as a single row in the records list. It also checks that a WeChat auth
 * response logs the user in, that logout starts WelcomeActivity exactly once and leads to a fresh
 * guest, and that each settings row opens its page. Every test starts from setUp, and every
 * asynchronous result is reached through ServerSupport.await, which idles the main looper while it
 * polls.
 */
package com.dalnora.pack.fragment.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.WelcomeActivity;
import com.dalnora.pack.fragment.withdraw.setting.AboutUsActivity;
import com.dalnora.pack.fragment.withdraw.setting.BarrageActivity;
import com.dalnora.pack.fragment.withdraw.setting.PersonalSettingsActivity;
import com.dalnora.pack.fragment.withdraw.setting.PersonalizedActivity;
import com.dalnora.pack.utils.AdIdConfig;
import com.bytedance.applog.AppLogInstance;
import com.dalnora.pack.utils.RedPacketApi;
import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import account.UserManager;
import analytics.SdkFactory;
import common.SpHelper;
import testsupport.ServerSupport;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Runs before each test: the server must be started first because newGuest's refreshUserInfo
     * needs it to answer, so each test begins with its own new guest.
     */
    @Before
    public void setUp() throws Exception {
        ServerSupport.start();
        ServerSupport.newGuest();
    }

    /**
     * Reads reco_switch from the user/info answer, which is the server's view of the switch rather
     * than UserManager's; it throws if data or the field is missing.
     */
    private static int serverRecoSwitch() throws Exception {
        return new JSONObject(ServerSupport.post("http://api-host.example/user/info", "{}"))
                .getJSONObject("data").getInt("reco_switch");
    }

    @Test
    public void recoAndBarrageTogglesPersistAndPost() throws Exception {
        // Recorded before the click so the test holds whichever way the guest's switch starts: 1 -
        // before turns 0 into 1 and 1 into 0.
        int before = UserManager.getInstance().recoSwitch;
        Robolectric.buildActivity(PersonalizedActivity.class).setup().get().findViewById(R.id.checkbox_icon).performClick();
        assertEquals(1 - before, UserManager.getInstance().recoSwitch);
        // The switch reaches the server asynchronously, so the check is polled; a failed request
        // or parse counts as not yet, until await times out.
        ServerSupport.await(() -> {
            try {
                return serverRecoSwitch() == 1 - before;
            } catch (Exception e) {
                return false;
            }
        });

        // The barrage switch is read back with true as the default, so a missing key fails the
        // assertion just as an unchanged true value would.
        Robolectric.buildActivity(BarrageActivity.class).setup().get().findViewById(R.id.checkbox_icon).performClick();
        assertFalse(SpHelper.getBoolean("BARRAGE_SWITCH", true));
    }

    @Test
    public void aWithdrawalShowsInTheRecordsWhichStartEmpty() throws Exception {
        // Opened before any withdrawal exists; the placeholder becoming visible shows that the
        // list load has finished empty.
        Activity empty = Robolectric.buildActivity(CashingRecordActivity.class).setup().get();
        ServerSupport.await(() -> empty.findViewById(R.id.no_cashing_record).getVisibility() == View.VISIBLE);

        // Three plays of the same drama with counts 1 to 3, which RedPacketApiTest shows are what
        // make task watch_3 payable.
        for (int i = 1; i <= 3; i++) {
            ServerSupport.post("http://api.example/video/play_video", "{\"skit_id\":\"1001\",\"count\":" + i + ",\"is_record\":0}");
        }
        // A one-element array lets the anonymous callback set a flag that the await lambda can
        // read; onError is left empty, so a refused draw only shows up as a timeout.
        boolean[] paid = new boolean[1];
        RedPacketApi.requestLuckyDraw("watch_3", "sign", new RedPacketApi.LuckyDrawCallback() {
            @Override
            public void onDrawSuccess(String id, double cashBalance, int lotteryType, String reward) {
                paid[0] = true;
            }

            @Override
            public void onError(String message) {
            }
        });
        ServerSupport.await(() -> paid[0]);

        // Child 1 of layout_options is the option whose amount the event below must report as 1.0,
        // the sum the draw paid.
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        ((ViewGroup) withdraw.findViewById(R.id.layout_options)).getChildAt(1).performClick();
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        // The success dialog appearing is the sign that the withdraw request has returned.
        ServerSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        // The analytics instance for this package keeps the events it has logged; the last one
        // must be the success dialog event with money 1.0.
        List<JSONObject> events = ((AppLogInstance) SdkFactory.getInstance(withdraw.getPackageName())).getRecordedEvents();
        JSONObject shown = events.get(events.size() - 1);
        assertEquals("u_show_withdraw_success_dialog", shown.getString("event"));
        assertEquals("1.0", shown.getJSONObject("params").getString("money"));

        withdraw.findViewById(R.id.tv_records).performClick();
        // The records intent is built into its own activity so any extras set by the withdraw
        // screen carry over.
        Intent records = shadowOf(withdraw).getNextStartedActivity();
        RecyclerView list = Robolectric.buildActivity(CashingRecordActivity.class, records).setup().get()
                .findViewById(R.id.reviewing_cashing_list);
        // The test waits for exactly one item, the withdrawal just made, since the list started
        // empty.
        ServerSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Robolectric gives the RecyclerView no layout pass of its own, so it is measured and laid
        // out by hand; without this, getChildAt(0) would have no bound row.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        View row = list.getChildAt(0);
        assertEquals("提现审核中...", ((TextView) row.findViewById(R.id.tv_withdraw_title)).getText().toString());
        assertEquals("￥1.0", ((TextView) row.findViewById(R.id.tv_withdraw_count)).getText().toString());
    }

    @Test
    public void aWechatAuthResponseLogsTheUserInAndLogoutOpensWelcomeOnce() throws Exception {
        // setUp left a guest in place, so the test starts logged out.
        assertFalse(UserManager.getInstance().isLoggedIn());
        Context context = RuntimeEnvironment.getApplication();
        // Builds a successful auth response (errCode 0) with a code, and packs it into a Bundle
        // the way the SDK delivers it.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "auth-code";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(context, args);
        // send starts WXEntryActivity; Robolectric only records that start, so the intent is taken
        // from the application's shadow.
        Intent fromWechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        fromWechat.putExtra("wx_token_key", "com.tencent.mm.openapi.token"); // WeChat marks its intents so
        // Building WXEntryActivity from that intent hands the response to the app, which logs in
        // asynchronously.
        Robolectric.buildActivity(WXEntryActivity.class, fromWechat).setup();
        ServerSupport.await(() -> UserManager.getInstance().isLoggedIn());

        PersonalSettingsActivity settings = Robolectric.buildActivity(PersonalSettingsActivity.class).setup().get();
        // Logout must finish the settings screen and start only WelcomeActivity; the null on the
        // second read proves there was a single start.
        settings.findViewById(R.id.tvLogout).performClick();
        assertTrue(settings.isFinishing());
        Intent welcome = shadowOf(settings).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertNull(shadowOf(settings).getNextStartedActivity());

        // Set before WelcomeActivity is built; the await below then waits for it to start its next
        // activity.
        SpHelper.putBoolean("is_first_enter", false);
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        ServerSupport.await(() -> shadowOf(again).peekNextStartedActivity() != null);
        // Read after WelcomeActivity has run, so this is the guest created after logout.
        String guest = UserManager.getInstance().getUserId();
        // Child 3 of bottom_navigation opens the tab whose txt_user_id and txt_user_nick_name are
        // checked; idling the looper lets its fragment transaction run.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottom_navigation)).getChildAt(3).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("ID:  " + guest, ((TextView) home.findViewById(R.id.txt_user_id)).getText().toString());
        assertEquals("游客" + guest, ((TextView) home.findViewById(R.id.txt_user_nick_name)).getText().toString());
        // One sign check-in, then a refresh: the id must stay the guest's and the balance must
        // read 0.3, compared within 1e-9 because it is a double.
        ServerSupport.post("http://api.service.example/behaviors/check_in", "{\"check_type\":\"sign\"}");
        boolean[] refreshed = new boolean[1];
        UserManager.getInstance().refreshUserInfo(() -> refreshed[0] = true);
        ServerSupport.await(() -> refreshed[0]);
        assertEquals(guest, UserManager.getInstance().getUserId());
        assertEquals(0.3, UserManager.getInstance().getCashBalance(), 1e-9); // the guest keeps what it earned
    }

    @Test
    public void eachRowOfTheSettingsScreenShowsItsWordOpensItsPageAndTheBackArrowCloses() {
        PersonalSettingsActivity settings = Robolectric.buildActivity(PersonalSettingsActivity.class).setup().get();
        // The rows and their expected results pair by index; web pages are identified by their
        // title extra, and the last row by AboutUsActivity's class name.
        int[] rows = {R.id.lyt_private_rule, R.id.lyt_user_protocol, R.id.lyt_cancel, R.id.lyt_help_center, R.id.lytAboutUs};
        String[] opened = {"隐私政策", "用户协议", "账号注销", "常见问题", AboutUsActivity.class.getName()};
        for (int i = 0; i < rows.length; i++) {
            TextView row = settings.findViewById(rows[i]);
            // Each row must be shown, have a nonzero size and have text; the expected value is
            // passed as the message so a failure names the row.
            assertTrue(opened[i], row.isShown() && row.getWidth() > 0 && row.getHeight() > 0 && row.getText().length() > 0);
            row.performClick();
            Intent intent = shadowOf(settings).getNextStartedActivity();
            String title = intent.getStringExtra("title");
            // The title extra is used when present; otherwise the comparison falls back to the
            // started component's class name.
            assertEquals(opened[i], title != null ? title : intent.getComponent().getClassName());
        }
        settings.findViewById(R.id.back_iv).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void eachRowOfTheMineTabOpensItsScreen() throws Exception {
        // Logs in first and waits until UserManager reports it, so the tab is built for a
        // logged-in user.
        UserManager.getInstance().loginWithWxCode("code");
        ServerSupport.await(() -> UserManager.getInstance().isLoggedIn());
        SpHelper.putBoolean("is_first_enter", false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottom_navigation)).getChildAt(3).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Paired by index; here item_customer_service expects the title that lyt_user_protocol
        // opens in the settings test, and item_customer_rules the one lyt_private_rule opens.
        int[] rows = {R.id.item_customer_service, R.id.item_customer_rules, R.id.item_unregister_account, R.id.item_about_us};
        String[] opened = {"用户协议", "隐私政策", "账号注销", AboutUsActivity.class.getName()};
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            String title = intent.getStringExtra("title");
            assertEquals(opened[i], title != null ? title : intent.getComponent().getClassName());
        }
        // The support button must start a page whose url extra is exactly
        // AdIdConfig.getHelpCenterUrl().
        home.findViewById(R.id.btn_personal_kefu).performClick();
        assertEquals(AdIdConfig.getHelpCenterUrl(), shadowOf(home).getNextStartedActivity().getStringExtra("url"));
        // Called directly to check that the companion's starter targets PersonalSettingsActivity.
        PersonalSettingsFragment.Companion.startActivity(home);
        assertEquals(PersonalSettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // As on the settings screen, logout from the tab must start WelcomeActivity and nothing
        // after it.
        home.findViewById(R.id.tv_logout).performClick();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
