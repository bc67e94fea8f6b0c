/*
 * Goes through WelcomeActivity on a first and a later run: consent on the first run only, the
 * app_launch report, the hand-over to HomeActivity with the server's notice shown there, and the
 * popup a later start shows. The notice text travels in the app.server.notice system property,
 * which clearNotice removes after each test.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.AppLogInstance;
import com.ixvidex.kdjc.R;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import analytics.SdkFactory;
import common.SpHelper;
import testsupport.ServerSupport;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startServer() throws Exception {
        ServerSupport.start();
    }

    @After
    public void clearNotice() {
        System.clearProperty("app.server.notice");
    }

    /** The welcome screen, with consent given if it asks; the home screen it opens once the config came. */
    private static Intent welcome() throws InterruptedException {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // the consent dialog, found among the shown ones rather than taken as the latest
        ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.isShowing() && dialog.findViewById(R.id.dialog_ok) != null)
                .findFirst().ifPresent(privacy -> privacy.findViewById(R.id.dialog_ok).performClick());
        // Polls until the welcome screen has started an activity; peek leaves it queued so the
        // line below can take it.
        ServerSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void privacyOnlyOnTheFirstRunThenHomeWithTheServersNotice() throws Exception {
        System.setProperty("app.server.notice", "系统维护中");
        AppLogInstance analytics = (AppLogInstance) SdkFactory.getInstance(RuntimeEnvironment.getApplication().getPackageName());
        analytics.clearData();
        Intent home = welcome();
        // On the first run the consent dialog was shown.
        assertNotNull(ShadowDialog.getLatestDialog());
        List<JSONObject> events = analytics.getRecordedEvents();
        assertTrue(events.stream().anyMatch(event -> event.optString("event").equals("app_launch"))); // the start steps that waited for consent
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The home screen is built from the very intent the welcome screen sent.
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.findViewById(R.id.tv_notice) != null
                && ((TextView) dialog.findViewById(R.id.tv_notice)).getText().toString().equals("系统维护中")));

        // Forgets the first run's dialogs, so the null check below covers only the second start,
        // on which no consent is asked.
        ShadowDialog.reset();
        assertEquals(HomeActivity.class.getName(), welcome().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aLaterStartShowsTheDramaOfTheDay() throws Exception {
        // Both flags are stored before welcome() so the run reads as a later start.
        SpHelper.putBoolean("is_first_enter", false);
        SpHelper.putBoolean("key_is_first", false); // the theater's guide was seen on an earlier start
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, welcome()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is found through its title view's parent, searched in the whole window.
        View popup = (View) home.getWindow().getDecorView().findViewById(R.id.view_rebo_title).getParent();
        // Only a non-empty title is checked, not a particular one.
        assertFalse(((TextView) popup.findViewById(R.id.text_title)).getText().toString().isEmpty());
    }
}
