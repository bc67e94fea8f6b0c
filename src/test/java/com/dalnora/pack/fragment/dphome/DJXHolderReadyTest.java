/*
 * Asserts that the shared DJXHolder singleton's readiness flag starts false, so the check relies
 * on no earlier code in this JVM having initialised it.
 */
package com.dalnora.pack.fragment.dphome;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** Runs outside Robolectric, where no test starts the drama SDK: DJXHolder as a new process has it. */
public class DJXHolderReadyTest {

    @Test
    public void beforeTheSdkHasStartedItIsNotReady() {
        assertFalse(DJXHolder.INSTANCE.isSdkReady());
    }
}
