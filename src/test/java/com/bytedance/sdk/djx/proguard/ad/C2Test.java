/*
 * Checks two things of c_2 through its output alone: the scene string c_2.a.a gives for each enter
 * source, and the two lines an unlock sends under the DJXEvent log tag.
 */
package com.bytedance.sdk.djx.proguard.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.DJXDramaEnterFrom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class C2Test {

    @Test
    public void enterSourcesMapToTheirScenes() {
        assertEquals("home_page", c_2.a.a(DJXDramaEnterFrom.DRAMA_HOME_RECENTLY_WATCHED));
        assertEquals("history_page", c_2.a.a(DJXDramaEnterFrom.DRAMA_HISTORY));
        assertEquals("draw_page", c_2.a.a(DJXDramaEnterFrom.SKIT_MIXED));
        // DEFAULT and a null source both give null rather than a scene.
        assertNull(c_2.a.a(DJXDramaEnterFrom.DEFAULT));
        assertNull(c_2.a.a(null));
    }

    @Test
    public void theStartAndTheEndOfAnUnlockAreSent() {
        // Clears earlier log lines so the list below holds only this unlock's two.
        ShadowLog.clear();
        c_2 report = new c_2();
        report.a(1001L, DJXDramaUnlockMethod.METHOD_AD, DJXDramaUnlockAdMode.MODE_COMMON);
        report.a(true, 1001L, 1500L, DJXDramaUnlockMethod.METHOD_AD, null, 2, null);
        List<String> sent = ShadowLog.getLogsForTag("DJXEvent").stream().map(log -> log.msg).collect(Collectors.toList());
        // Null arguments are left out of the sent map, MODE_COMMON appears as ad_type=sdk and true
        // as success=1; keys keep the order shown.
        assertEquals(List.of("t_unlock_begin {skit_id=1001, unlock_method=ad, ad_type=sdk}",
                "t_unlock_end {success=1, skit_id=1001, duration=1500, unlock_method=ad, count=2}"), sent);
    }
}
