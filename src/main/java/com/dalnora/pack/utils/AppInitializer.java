/*
 * Holds one shared instance whose init hands the Application to the blankj utility library, which
 * must happen before any helper that uses that library runs.
 */
package com.dalnora.pack.utils;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * What must be ready before the rest of the start: the utility library the helpers rely on.
 */
public final class AppInitializer {
    private static final AppInitializer INSTANCE = new AppInitializer();

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        Utils.init(application);
    }
}
