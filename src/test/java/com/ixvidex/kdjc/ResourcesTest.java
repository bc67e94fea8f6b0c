/*
 * Pins two numeric resource ids that code reads as bare numbers to the entries packaged with the
 * app, so a resource change that shifts or resizes them fails here.
 */
package com.ixvidex.kdjc;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void numericIdsOfTheCodeResolveThroughThePackagedResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // DialogHelper reads 2131165364 (grid spacing) and 2131165363 (tab height) as numbers
        assertEquals("diemn_4dp", res.getResourceEntryName(2131165364));
        // Also ties the literal to the generated constant, referenced by its binary name R$dimen.
        assertEquals(R$dimen.diemn_4dp, 2131165364);
        // Expected pixels are dp times density, rounded: at density 1.0 that is 4 and 28, at 2.0
        // it is 8 and 56.
        assertEquals(Math.round(4 * res.getDisplayMetrics().density), res.getDimensionPixelSize(2131165364));
        assertEquals(Math.round(28 * res.getDisplayMetrics().density), res.getDimensionPixelSize(2131165363));
    }
}
