/*
 * Starts the drama SDK through DJXHolder with the application context. The static flag records
 * whether the callback reported the SDK ready.
 */
package com.dalnora.pack.utils;

import android.app.Application;
import android.content.Context;

import com.dalnora.pack.fragment.dphome.DJXHolder;

/**
 * Starts the drama SDK (after the ad SDK, and the Kuaishou SDK after it) once.
 */
public final class DpHolder {
    public static boolean initialized;
    private static final DpHolder INSTANCE = new DpHolder();

    private DpHolder() {
    }

    public static DpHolder getInstance() {
        return INSTANCE;
    }

    /**
     * initialized keeps its default false until the callback runs; the lambda returns Unit because
     * the callback is a Kotlin function type.
     */
    public void init(Context context) {
        DJXHolder.INSTANCE.initCsjAd((Application) context.getApplicationContext(), ready -> {
            initialized = ready;
            return kotlin.Unit.INSTANCE;
        });
    }
}
