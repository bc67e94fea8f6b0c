/*
 * Runs HomeActivity against the server ServerSupport starts and checks the bottom tabs, the launch
 * report after a return from the background, the double-back exit and two MessageEvent codes the
 * activity reacts to. Each test builds a fresh activity and idles the main looper so start-up work
 * posted there has run.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.applog.AppLogInstance;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.view.BottomNavigationView;
import com.ixvidex.kdjc.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import analytics.SdkFactory;
import common.SpHelper;
import tab.TabFragments;
import testsupport.ServerSupport;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;
    private ActivityController<HomeActivity> controller;

    @Before
    public void start() throws Exception {
        ServerSupport.start();
        // Stored before the activity is built, so it is in place by the time HomeActivity starts.
        SpHelper.putBoolean("is_first_enter", false);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachBottomTabShowsItsFragment() {
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        ViewPager pager = home.findViewById(R.id.view_pager);
        for (int i = BottomNavigationView.KEYS.length - 1; i >= 0; i--) {
            Rect onScreen = new Rect();
            // The tab must be laid out with a non-empty visible area, not merely present in the
            // view tree.
            assertTrue("tab " + i + " on screen", tabs.getChildAt(i).getGlobalVisibleRect(onScreen) && !onScreen.isEmpty());
            tabs.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // The shown fragment is found by comparing class names with TabFragments.getTabName,
            // so that list and the pager's order must agree.
            Fragment shown = home.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getClass().getName().equals(TabFragments.getTabName(pager.getCurrentItem())))
                    .findFirst().orElse(null);
            assertTrue(TabFragments.getTabName(i), shown != null && shown.getView() != null && shown.getView().isShown());
        }
    }

    @Test
    public void eachReturnFromTheBackgroundIsReportedAsAHotLaunch() {
        AppLogInstance analytics = (AppLogInstance) SdkFactory.getInstance(home.getPackageName());
        // Drops events recorded while the activity was created, so only the background round trip
        // below can supply app_hot_launch.
        analytics.clearData();
        controller.pause().stop().start().resume();
        assertTrue(analytics.getRecordedEvents().stream().anyMatch(event -> event.optString("event").equals("app_hot_launch")));
    }

    @Test
    public void backTwiceWithinOneAndAHalfSecondsLeaves() throws InterruptedException {
        home.onBackPressed();
        // Real time, not looper time, separates these presses; 1.6 seconds is past the 1.5-second
        // window, so the second press starts over and only shows the toast again.
        Thread.sleep(1600);
        home.onBackPressed();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(2, ShadowToast.shownToastCount());

        // The third press comes right after the second, inside the window, and leaves for the home
        // screen.
        home.onBackPressed();
        Intent left = shadowOf(home).getNextStartedActivity();
        assertTrue(left.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void message24ShowsAndHidesTheMoneyBubble() {
        View bubble = home.findViewById(R.id.layout_moeny_pop);
        // A non-empty value shows the bubble and an empty one hides it; both take effect as soon
        // as post returns.
        EventBus.getDefault().post(new MessageEvent(24, "<b>0.3元</b>"));
        assertEquals(View.VISIBLE, bubble.getVisibility());
        EventBus.getDefault().post(new MessageEvent(24, ""));
        assertEquals(View.GONE, bubble.getVisibility());
    }

    @Test
    public void message4ShowsTheWithdrawBannerWhoseCloseGoesToTheFeed() {
        View banner = home.findViewById(R.id.include_wx_auto_cash);
        EventBus.getDefault().post(new MessageEvent(4, "0.3"));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("￥0.3", ((android.widget.TextView) home.findViewById(R.id.grade_success_money)).getText().toString());

        // Clears earlier dialogs so the non-null check can only see one opened by the close
        // button.
        ShadowDialog.reset();
        banner.findViewById(R.id.close_iv).performClick();
        assertEquals(View.GONE, banner.getVisibility());
        // Item 1 of the usual tab list is the feed fragment.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem());
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
