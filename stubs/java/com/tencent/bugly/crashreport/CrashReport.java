// Stand-in for Bugly (com.tencent.bugly), which would send crash reports to its servers: it collects a
// crash's details through the strategy's callback and writes them to the log; nothing is sent.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class CrashReport {
    private CrashReport() {
    }

    public abstract static class CrashHandleCallback {
        public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage,
                String errorStack) {
            return null;
        }
    }

    public static class UserStrategy {
        String deviceId;
        String appChannel;
        CrashHandleCallback callback;
        boolean uploadProcess;

        public UserStrategy(Context context) {
        }

        public void setDeviceID(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
            this.callback = callback;
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Map<String, String> extra = strategy.callback == null ? null
                    : strategy.callback.onCrashHandleStart(0, error.getClass().getName(), error.getMessage(),
                            Log.getStackTraceString(error));
            Log.e("CrashReport", "crash on " + thread.getName() + " device=" + strategy.deviceId + " channel="
                    + strategy.appChannel + " extra=" + extra, error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
