/*
 * Sets up the process at launch. onCreate runs a base initializer, loads a native library and
 * prepares encryption, then initMainProcess wires storage, event reporting, HTTP and an activity
 * lifecycle counter. Steps that send data or start outside SDKs (crash reporting, the launch
 * report, the delayed ad SDK start and the chat SDK) are gated by the stored is_first_enter flag,
 * which defaults to true. On a first run they are skipped, and initAfterConsent repeats them
 * later. The ad SDK callbacks write the public static fields deviceId, configJson and hsValue,
 * which the report methods here then read.
 */
package com.dalnora.pack;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.DelayedTaskScheduler;
import com.appbox.retrofithttp.ConfigInterface;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.interceptors.GzipRequestInterceptor;
import com.appbox.retrofithttp.interceptors.HttpHeaderInterceptor;
import com.appbox.retrofithttp.interceptors.UrlCommonParamsInterceptor;
import com.appbox.retrofithttp.model.HttpHeaders;
import com.appbox.retrofithttp.model.HttpParams;
import com.dalnora.pack.entity.ConfigBean;
import com.dalnora.pack.utils.AdIdConfig;
import com.dalnora.pack.utils.AppInitializer;
import com.google.gson.Gson;
import com.liquid.adx.sdk.tracker.report.util.SharedPreferencesHelper;
import com.liquid.union.sdk.AdUnionTool;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.WebView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import signature.SignatureHelper;

import device.DeviceIdHelper;
import device.SdkInitializer;

import report.EventReporter;

import oaid.OaidLoader;

import sdk.SdkConfigurator;

import config.AppConfig;

import account.UserManager;

import common.ActivityTracker;
import common.AppContextHolder;
import common.AssetReader;
import common.ChannelHelper;
import common.DjxLogger;
import common.SpHelper;
import common.ThreadHelper;

public class BaseApplication
        extends Application {

    public static boolean initialized = false;
    /**
     * Set only by the ad SDK's onDeviceId callback; uploadDeviceId and the sm_label report send
     * whatever value it holds at that moment.
     */
    public static String deviceId = "";
    /**
     * Written only by the HsCallback that onConfigResult registers when the config's hs_flag is
     * true.
     */
    public static String hsValue = "";
    /**
     * Assigned in onCreate only after initMainProcess returns, so it is still null while
     * initMainProcess runs; initBugly callers compare it with the package name.
     */
    public static String processName;
    public static long startTime;
    /**
     * Started minus stopped activities; zero means nothing is visible, which the lifecycle
     * callbacks use to detect a hot launch.
     */
    public int startedActivityCount = 0;
    /**
     * Last raw config string from onConfigResult, stored even when it is empty.
     */
    public static String configJson;
    /**
     * Cache for getAppContext, filled lazily through reflection rather than from this Application
     * instance.
     */
    public static Context appContext;

    /**
     * Set once per install, when is_first_enter_vivo is still true, and also persisted as
     * local_used_time.
     */
    public long vivoFirstEnterTime = 0;

    /**
     * Receives the raw config string before it is parsed.
     */
    public interface ConfigCallback {
        void onResult(String config);
    }

    /**
     * 刷新设备号 并上报
     */
    public static void refreshDeviceId() {
        uploadDeviceId();
    }

    /**
     * Builds the SDK config from AdIdConfig keys, the app signature, channel, device id and the
     * scheduler's OAID provider, then registers the label, device-id, config and report callbacks;
     * callback may be null, as in the delayed call from scheduleOaidLoad.
     */
    public static void initAdSdk(final ConfigCallback callback) {
        DjxLogger.log("MainActivity", ChannelHelper.getChannel(SdkInitializer.getContext()));
        SdkConfigurator.Config config = new SdkConfigurator.Builder()
                .appId(AdIdConfig.getAdAppId())
                .appSecret(AdIdConfig.getAdSecret())
                .appKey(AdIdConfig.getAdKey())
                .signature(SignatureHelper.sign(SdkInitializer.getContext()))
                .channel(ChannelHelper.getChannel(SdkInitializer.getContext()))
                .context(SdkInitializer.getContext())
                .deviceId(DeviceIdHelper.getDeviceId())
                .oaid(
                        DelayedTaskScheduler.getInstance().getOaidProvider()
                )
                .baseUrl("config-host.example/")
                .debug(false)
                .build();
        SdkConfigurator.init(config, new SdkConfigurator.DeviceLabelCallback() {

            @Override
            public void onSmLabel(final String smLabel) {
                try {
                    // Labels that arrive before HomeActivity.isAdInit is true are dropped, not
                    // queued; exceptions are swallowed so a reporting failure never reaches the
                    // SDK.
                    if (HomeActivity.isAdInit) {
                        DjxLogger.log("smDeviceLabelCallback 2=", smLabel + "   HomeActivity.isAdInit=" + HomeActivity.isAdInit + "  did=" + deviceId);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("sm_label", smLabel);
                        map.put("sm_id", deviceId);
                        EventReporter.report("u_get_sm_label", map);
                        AdUnionTool.getAdTool().getAdManager().reportEventBySDK("u_get_sm_label", map);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onDeviceId(String deviceId) {
                // The parameter shadows the static field, hence the class qualifier; storing it
                // before refreshDeviceId makes the upload carry the new id.
                BaseApplication.deviceId = deviceId;
                EventReporter.setDeviceId(deviceId);
                refreshDeviceId();
                DjxLogger.log("MainActivity APP_KEY", deviceId + "  ");
            }

            @Override
            public void onConfigResult(String configResult) {
                DjxLogger.log("MainActivity configResult", configResult + "  ");
                // The caller gets the raw string before parsing, so it is notified even if the
                // parse below throws.
                if (callback != null) {
                    callback.onResult(configResult);
                }
                configJson = configResult;
                // An empty or null result leaves the previously stored flags untouched.
                if (!TextUtils.isEmpty(configResult)) {
                    ConfigBean configBean = new Gson().fromJson(configResult, ConfigBean.class);
                    SpHelper.putBoolean("key_ad_status", configBean.forbid_screen);
                    // forbid_red_envelope maps to 1 or 0 and is persisted; initMainProcess reads
                    // it back on the next launch, so the flag survives restarts before any new
                    // config arrives.
                    SpHelper.putInt("key_reviewing", configBean.forbid_red_envelope ? 1 : 0);
                    AppConfig.reviewingFlag = configBean.forbid_red_envelope ? 1 : 0;
                    AppConfig.recommendBean = configBean.day_recommend;
                    // The hs callback is registered only when hs_flag is true, so hsValue
                    // otherwise stays at its initial value.
                    if (configBean.hs_flag) {
                        SdkConfigurator.setHsCallback(new SdkConfigurator.HsCallback() {
                            @Override
                            public void onHsValue(String hsValue) {
                                BaseApplication.hsValue = hsValue;
                            }
                        });
                    }
                }
            }
        }, new SdkConfigurator.ReportCallback() {
            @Override
            public void onReport(Map<String, String> info) {
                DjxLogger.log("MainActivity APP_KEY", info + "  ");
                EventReporter.report("b_device_info_report", info);
            }
        });
    }

    /**
     * Reports status "get" before the request and then "error" or "success" from the callback,
     * each tagged with the current deviceId. The body is {"did": deviceId} as JSON, AES-encrypted
     * when AppConfig.encryptEnabled is set, sent as the business_data parameter.
     */
    public static void uploadDeviceId() {
        Map<String, String> map = new HashMap<>();
        map.put("sm_id", deviceId);
        map.put("status", "get");
        EventReporter.report("u_get_sm_id", map);
        Map<String, String> param = new HashMap<>();
        param.put("did", deviceId);
        String json;
        if (AppConfig.encryptEnabled) {
            json = AesUtils.encrypt((new Gson()).toJson(param));
        } else {
            json = (new Gson()).toJson(param);
        }
        RetrofitHttpManager
                .post("http://api-host.example/shumeng_report")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        DjxLogger.log("shuzilm", e.getMessage());
                        Map<String, String> map = new HashMap<>();
                        map.put("sm_id", deviceId);
                        map.put("status", "error");
                        EventReporter.report("u_get_sm_id", map);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        DjxLogger.log("shuzilm", t);
                        Map<String, String> map = new HashMap<>();
                        map.put("status", "success");
                        map.put("sm_id", deviceId);
                        EventReporter.report("u_get_sm_id", map);
                    }
                });


    }

    /**
     * On a first run it returns the package name without querying the system, so Bugly treats that
     * run as the main process. Otherwise it scans the running processes for pid; it returns null
     * if the service is missing, the list is empty or nothing matches.
     */
    public static String getProcessName(Context cxt, int pid) {
        int times = SpHelper.getBoolean("is_first_enter", true) ? 1 : 2;
        if (times == 1) {
            return "com.ixvidex.kdjc";
        }
        ActivityManager activityManager = (ActivityManager) cxt.getSystemService(ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> runningApps = activityManager.getRunningAppProcesses();
        if (runningApps == null || runningApps.isEmpty()) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /**
     * Tries ActivityThread.currentApplication and then AppGlobals.getInitialApplication by
     * reflection, caching the first non-null result. It is synchronized so concurrent first calls
     * do not race on the cache; it returns null if both lookups fail.
     */
    public static synchronized Context getAppContext() {
        if (appContext == null) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Method currentApplication = activityThread.getDeclaredMethod("currentApplication");
                appContext = (Context) currentApplication.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (appContext == null) {
            try {
                Class<?> activityThread = Class.forName("android.app.AppGlobals");
                Method getInitialApplication = activityThread.getMethod("getInitialApplication");
                Application application = (Application) getInitialApplication.invoke(null);
                if (application != null) {
                    appContext = application;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // AppInitializer runs before everything else, and the native library and AesUtils are set
        // up before initMainProcess, whose HTTP and upload code use them.
        AppInitializer.getInstance().init(this);
        startTime = System.currentTimeMillis();
        System.loadLibrary("msaoaidsec");
        AesUtils.getInstance().init(this);
        initMainProcess();
        // Computed after initMainProcess, so the first-run check inside getProcessName sees the
        // same flag state the gated steps did.
        processName = getProcessName(getApplicationContext(), Process.myPid());
        initBugly(TextUtils.equals(processName, "com.ixvidex.kdjc"));
        com.blankj.utilcode.util.Utils.init(this);
    }

    /**
     * 初始化bugly
     */
    public final void initBugly(boolean isMain) {
        // Skipped on a first run; initAfterConsent calls it again later.
        if (SpHelper.getBoolean("is_first_enter", true)) return;
        DjxLogger.log("test_start", "appboxapplication initBugLy--------------start");
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        // 获取手机唯一标识
        try {
            String deviceId = DeviceIdHelper.getDeviceId();
            DjxLogger.log("initBugLy", deviceId);
            strategy.setDeviceID(deviceId);
        } catch (Exception e) {
            DjxLogger.log("initBugLy exception");
        }

        // 设置渠道
        try {
            strategy.setAppChannel(ChannelHelper.getChannel(this));
        } catch (Exception e) {
        }

        // The returned pairs are attached to the crash report: the top activity's component name
        // when one is tracked, and X5 WebView crash info when it can be read.
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                          String errorMessage, String errorStack) {
                LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                if (ActivityTracker.getInstance().getTopActivity() != null) {
                    map.put("crash_activity", String.valueOf(ActivityTracker.getInstance().getTopActivity().getComponentName()));
                }
                try {
                    map.put("x5crashInfo", WebView.getCrashExtraMessage(getAppContext()));
                } catch (Exception e) {
                }
                return map;
            }
        });
        // Crash uploads happen only from the process that getProcessName matched to the package
        // name.
        strategy.setUploadProcess(isMain);
        // 初始化bugly
        CrashReport.initCrashReport(getApplicationContext(), AdIdConfig.getBuglyAppId(), false, strategy);
        DjxLogger.log("test_start", "appboxapplication initBugLy--------------end");
    }

    /**
     * 初始化广告配置
     */
    public final void initAdConfig() {
        // Seeds liquid_ad_config from the bundled ad_config.json only while the stored value is
        // empty, so a stored config is never overwritten.
        if (TextUtils.isEmpty(SharedPreferencesHelper.getInstance(this).getString("liquid_ad_config"))) {
            String configStr = AssetReader.readAsset(this, "ad_config.json");
            SharedPreferencesHelper.getInstance(this).putString("liquid_ad_config", configStr);
        }
    }

    public final void reportLaunch() {
        // Bails out when no context can be found; on a first run the launch report waits for
        // initAfterConsent.
        if (getAppContext() == null) return;
        int times = SpHelper.getBoolean("is_first_enter", true) ? 1 : 2;
        if (times != 1) {
            EventReporter.reportLaunch();
        }
    }

    /**
     * On a non-first run, schedules a task with delay 10 in the scheduler's units. The task
     * reports the milliseconds elapsed since scheduling (scheduled at 1000 and run at 1015 gives
     * "15"), then starts the ad SDK with no callback and starts OaidLoader.
     */
    public final void scheduleOaidLoad() {
        int times = SpHelper.getBoolean("is_first_enter", true) ? 1 : 2;
        if (times != 1) {
            final long startMillis = System.currentTimeMillis();
            DelayedTaskScheduler.getInstance().schedule(new DelayedTaskScheduler.Callback() {
                @Override
                public void run() {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("time", (System.currentTimeMillis() - startMillis) + "");
                    map.put("status", "second_load");
                    EventReporter.report("u_get_oaid_new", map);
                    initAdSdk(null);
                    OaidLoader.getInstance().start();
                }
            }, 10);
        }
        // Independent of is_first_enter: it runs once per install because the flag is cleared
        // right away, so the call from initAfterConsent skips it.
        if (SpHelper.getBoolean("is_first_enter_vivo", true)) {
            vivoFirstEnterTime = System.currentTimeMillis();
            SharedPreferencesHelper.getInstance(this).putLong("local_used_time", vivoFirstEnterTime);
            SpHelper.putBoolean("is_first_enter_vivo", false);
        }
    }

    public final void initMainProcess() {
        // Storage and the reporter are set up before the reviewing flag is read and HTTP is
        // configured; the lifecycle callbacks are registered before the launch report.
        SdkInitializer.init(this);
        MMKV.initialize(this);
        AppContextHolder.getInstance().init(this, false);
        EventReporter.init(this);
        // Restores the value persisted by onConfigResult, keeping the current value when nothing
        // is stored.
        AppConfig.reviewingFlag = SpHelper.getInt("key_reviewing", AppConfig.reviewingFlag);
        initHttp();
        DjxLogger.log("cccyy", "initMainProcess");
        registerLifecycle();

        reportLaunch();
        scheduleOaidLoad();

        initAdConfig();
        //聊天SDK异步初始化
        ThreadHelper.newThread("initApplicationCreate", new Runnable() {
            @Override
            public void run() {
                int times = SpHelper.getBoolean("is_first_enter", true) ? 1 : 2;
                if (times != 1) {
                    startChatSdk(BaseApplication.this);
                }
            }
        }).start();
    }

    /** The start steps a first run leaves for after consent (is_first_enter): WelcomeActivity runs them once it is given. */
    public final void initAfterConsent() {
        // It does not repeat initHttp or initAdConfig, which initMainProcess already runs
        // unconditionally; is_first_enter must be cleared before the call, or every gated step
        // here returns again.
        initBugly(TextUtils.equals(processName, "com.ixvidex.kdjc"));
        reportLaunch();
        scheduleOaidLoad();
        ThreadHelper.newThread("initApplicationCreate", () -> startChatSdk(this)).start();
    }

    public static void startChatSdk(BaseApplication app) {
        app.initChatSdk();
    }

    public final void initHttp() {
        // Sets 60-second read and connect timeouts, three retries with a growing 500 ms delay, and
        // a base URL; the common-params interceptor reads the user id and YId from UserManager
        // when it calls back, not as a snapshot taken here.
        RetrofitHttpManager
                .init(this);
        RetrofitHttpManager
                .getInstance()
                .debug("RetrofitHttpManager", false)
                .setReadTimeOut(60 * 1000)
                .setConnectTimeout(60 * 1000)
                .setRetryCount(3)
                .setRetryIncreaseDelay(500)
                .setBaseUrl("http://api-host.example/")
                .addCommonHeaders(new HttpHeaders())
                .addCommonParams(new HttpParams())
                .addInterceptor(new GzipRequestInterceptor())
                .addInterceptor(new HttpHeaderInterceptor())
                .addInterceptor(new UrlCommonParamsInterceptor(new ConfigInterface() {
                    @Override
                    public String getUserId() {
                        return UserManager.getInstance().getUserId();
                    }

                    @Override
                    public String getYId() {
                        return UserManager.getInstance().getYId();
                    }
                },""));
    }

    public static int getStartedCount(BaseApplication application) {
        return application.startedActivityCount;
    }

    /**
     * Post-increment returns the count before the increase: with 0 it returns 0 and leaves the
     * field at 1.
     */
    public static int incrementStartedCount(BaseApplication application) {
        return application.startedActivityCount++;
    }

    public final void initChatSdk() {
        // Both init callbacks ignore their outcome, so a chat SDK failure is not reported
        // anywhere.
        MQConfig.init(getAppContext(), AdIdConfig.getMeiqiaAppKey(), new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });

    }

    public final void registerLifecycle() {
        DjxLogger.log("cccyy", "regiesterLifeStyle");
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                DjxLogger.log("cccyy", "onActivityCreated activity " + activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // A count of zero means the app is coming to the foreground, e.g. after every
                // activity was stopped, so app_hot_launch is reported before the count rises to 1.
                if (getStartedCount(BaseApplication.this) == 0) {
                    //app启动的时候
                    EventReporter.report("app_hot_launch", null);
                }
                incrementStartedCount(BaseApplication.this);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The resumed activity becomes the top one that the crash callback reports.
                ActivityTracker.getInstance().setTopActivity(activity);

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Balances the increment in onActivityStarted; the field is changed directly here
                // rather than through the static helpers.
                startedActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

}
