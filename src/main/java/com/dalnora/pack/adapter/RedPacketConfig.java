/*
 * Holds a process-wide static switch that the lists read; it can be changed at any time and
 * belongs to no instance.
 */
package com.dalnora.pack.adapter;

/**
 * Switches for the red-packet lines of the lists.
 */
public final class RedPacketConfig {
    private RedPacketConfig() {
    }

    public static final class RedPacketSwitch {
        /** 1 hides the red-packet lines. */
        public static int status = 0;

        private RedPacketSwitch() {
        }
    }
}
