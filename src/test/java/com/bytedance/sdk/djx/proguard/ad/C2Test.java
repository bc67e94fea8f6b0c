package com.bytedance.sdk.djx.proguard.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.DJXDramaEnterFrom;

import org.junit.Test;

public class C2Test {

    @Test
    public void enterSourcesMapToTheirScenes() {
        assertEquals("home_page", c_2.a.a(DJXDramaEnterFrom.DRAMA_HOME_RECENTLY_WATCHED));
        assertEquals("history_page", c_2.a.a(DJXDramaEnterFrom.DRAMA_HISTORY));
        assertEquals("draw_page", c_2.a.a(DJXDramaEnterFrom.SKIT_MIXED));
        assertNull(c_2.a.a(DJXDramaEnterFrom.DEFAULT));
        assertNull(c_2.a.a(null));
    }
}
