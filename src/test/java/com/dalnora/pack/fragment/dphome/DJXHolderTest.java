/*
 * Drives DJXHolder end to end under Robolectric. The SDKs are initialised with a callback that
 * captures the readiness result. A draw widget is then built whose listener records every played
 * episode as drama id and index. Its fragment is hosted in an activity, and the main looper's
 * virtual clock is advanced to watch playback move through the episodes in order.
 */
package com.dalnora.pack.fragment.dphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import common.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class DJXHolderTest {

    @Test
    public void startsTheSdksAndTheFeedPlaysEpisodesInOrderUnlockingLockedOnes() {
        AppContextHolder.getInstance().init(RuntimeEnvironment.getApplication(), false); // as BaseApplication does
        // A one-element array lets the lambda write the callback's result, since a captured local
        // must be effectively final; it stays null if the callback never runs, which the assertion
        // below would catch.
        Boolean[] ready = new Boolean[1];
        DJXHolder.INSTANCE.initCsjAd((Application) RuntimeEnvironment.getApplication(), isReady -> {
            ready[0] = isReady;
            return kotlin.Unit.INSTANCE;
        });
        // Comparing against Boolean.TRUE also fails when the callback has not fired yet, not only
        // when it reported false.
        assertEquals(Boolean.TRUE, ready[0]);
        assertTrue(DJXHolder.INSTANCE.isSdkReady());

        List<String> played = new ArrayList<>();
        IDJXWidget widget = DJXHolder.INSTANCE.createDrawWidget(null, new IDJXDrawListener() {
            @Override
            public void onDJXVideoPlay(Map<String, Object> map) {
                played.add(map.get("drama_id") + "#" + (int) map.get("index"));
            }
        }, null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, widget.getFragment()).commitNow();
        // Idling runs the posted work that starts playback, so the first play callback has arrived
        // before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1001#1"), played);

        // five free episodes of 60 s, then the sixth is unlocked by DramaUnlockProxy and plays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5 * 60 + 1));
        // 5 × 60 + 1 = 301 seconds covers five 60-second episodes, so episodes 1 to 5 finish and
        // episode 6 starts; the extra second moves the clock just past that start.
        assertEquals(List.of("1001#1", "1001#2", "1001#3", "1001#4", "1001#5", "1001#6"), played);
    }
}
