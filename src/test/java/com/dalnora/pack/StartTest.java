package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.ixvidex.kdjc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.ServerSupport;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startServer() throws Exception {
        ServerSupport.start();
    }

    private static Intent welcome() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            privacy.findViewById(R.id.dialog_ok).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void privacyOnlyOnTheFirstRunThenHome() {
        Intent home = welcome();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowDialog.reset();
        assertEquals(HomeActivity.class.getName(), welcome().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
