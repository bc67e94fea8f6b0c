// Stand-in for MMKV (com.tencent.mmkv), whose native library this machine does not have: the app only
// initialises it.
package com.tencent.mmkv;

import android.content.Context;

public final class MMKV {
    private static String rootDir;

    private MMKV() {
    }

    public static String initialize(Context context) {
        // Only builds the path; MMKV also loads its native library here.
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }
}
