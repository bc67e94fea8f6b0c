// Stand-in for the applog (Rangers) analytics service's client (com.bytedance.applog, not served): it
// keeps the events it is sent, in order, with their parameters, instead of reporting them, and hands
// each to the registered event listeners.
package com.bytedance.applog;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import analytics.AnalyticsClient;
import analytics.Config;
import analytics.EventData;
import analytics.EventListener;
import analytics.JsonCallback;
import analytics.LegacyMarker;
import analytics.Listener;
import analytics.Options;
import analytics.ResultCallback;
import callback.ResponseCallback;
import core.AppContext;
import network.NetClient;
import settings.Settings;
import settings.SettingsListener;
import transport.Transport;

public class AppLogInstance implements AnalyticsClient {
    private final String appId;
    private final String sessionId = UUID.randomUUID().toString();
    private final String deviceId = UUID.randomUUID().toString();
    private final List<JSONObject> events = new ArrayList<>();
    private final List<EventListener> listeners = new ArrayList<>();
    private final Map<String, String> customParams = new HashMap<>();
    private final JSONObject header = new JSONObject();
    private Context context;
    private InitConfig initConfig;
    private AppContext appContext;
    private NetClient netClient = new NetClient(null);
    private EventData lastEventData;
    private String userUniqueId = "";
    private String channel = "";
    private boolean started;
    private boolean encrypted;

    public AppLogInstance(String appId) {
        this.appId = appId;
    }

    /** The events sent so far, oldest first: each {"event": name, "params": object or absent}. */
    public List<JSONObject> getRecordedEvents() {
        return new ArrayList<>(events);
    }

    private void record(String event, JSONObject params) {
        JSONObject entry = new JSONObject();
        putJson(entry, "event", event);
        putJson(entry, "params", params);
        events.add(entry);
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onEventV3(event, params);
        }
    }

    private static void putJson(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static JSONObject bundleJson(Bundle bundle) {
        JSONObject object = new JSONObject();
        for (String key : bundle.keySet()) {
            putJson(object, key, String.valueOf(bundle.get(key)));
        }
        return object;
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void resume() {
        started = true;
    }

    @Override
    public void pause() {
        started = false;
    }

    @Override
    public String getSessionId() {
        // In this stub one random UUID serves the whole life of the instance. Applog gives each
        // new session its own id. setSessionTimeout and setSessionInterval have empty bodies here,
        // so they change nothing.
        return sessionId;
    }

    @Override
    public boolean isEncrypted() {
        return encrypted;
    }

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void initWithActivity(Context context, InitConfig initConfig, Activity activity) {
        this.context = context.getApplicationContext();
        this.initConfig = initConfig;
    }

    @Override
    public void initFromContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void initWithConfig(Context context, InitConfig initConfig) {
        this.context = context.getApplicationContext();
        this.initConfig = initConfig;
    }

    @Override
    public void clearData() {
        events.clear();
    }

    @Override
    public void trackClick(View view, JSONObject property) {
    }

    @Override
    public void setSessionTimeout(Long timeout) {
    }

    @Override
    public void setHeaderParams(HashMap<String, Object> params) {
    }

    @Override
    public void setUserUniqueId(String uniqueId) {
        userUniqueId = uniqueId;
    }

    @Override
    public void setUserParams(JSONObject params) {
    }

    @Deprecated
    @Override
    public void setLogEnabled(boolean enabled) {
    }

    @Override
    public boolean isIgnoredClass(Class<?> klass) {
        return false;
    }

    @Override
    public AppContext getAppContext() {
        return appContext;
    }

    @Override
    public void setAppContext(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public void sendBatch(JSONObject batch, ResponseCallback callback) {
        record("batch", batch);
        if (callback != null) {
            callback.onResponse(batch);
        }
    }

    @Override
    public void setExtra(final Object target, final String extraData) {
    }

    @Override
    public String getDid() {
        // In this stub the device id is a random UUID, fixed when the instance is made, and
        // getInstallId, getClientId, getDeviceToken and getUuid return the same value. The applog
        // service instead gets its device id from its server once the device has registered, so
        // the real id can be empty until then.
        return deviceId;
    }

    @Override
    public void setAbParams(Map<String, String> params) {
    }

    @Override
    public void trackEventData(EventData data) {
        lastEventData = data;
        record(data.getEventName(), null);
    }

    @Override
    public void setProfileData(JSONObject params) {
    }

    @Override
    public void trackCustomEvent(String event, JSONObject params) {
        record(event, params);
    }

    @Override
    public void onEventV3(String event) {
        record(event, null);
    }

    @Override
    public void onEventV3(String event, JSONObject params) {
        record(event, params);
    }

    @Override
    public boolean isEnabled() {
        return started;
    }

    @Deprecated
    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void setObjectData(Object obj, JSONObject data) {
    }

    @Override
    public <T> T getSetting(String name, T defaultValue, Class<T> klass) {
        return defaultValue;
    }

    @Override
    public void handleDeepLink(Uri uri) {
    }

    @Override
    public InitConfig getInitConfig() {
        return initConfig;
    }

    @Override
    public void setDebug(boolean debug) {
    }

    @Override
    public void addEventCallbacks(EventListener eventListener, JsonCallback jsonCallback) {
    }

    @Override
    public void setSessionInterval(long time) {
    }

    @Override
    public void setUserProperty(String key, String value) {
    }

    @Override
    public void setOaidObserver(IOaidObserver oaidObserver) {
    }

    @Override
    public NetClient getNetClient() {
        return netClient;
    }

    @Override
    public boolean isLegacyMode() {
        return false;
    }

    @Override
    public void ignoreView(View view) {
    }

    @Override
    public void setCustomChannel(String customChannel) {
    }

    @Deprecated
    @Override
    public String getAid() {
        return appId;
    }

    @Override
    public String getSdkVersion() {
        // This stub always returns the same fixed text, unlike applog, which returns the version
        // of the SDK in use.
        return "stand-in";
    }

    @Override
    public void trackView(View view) {
    }

    @Override
    public void setDefaultParams(JSONObject params) {
    }

    @Override
    public void setAllowedProcess(boolean status, String process) {
    }

    @Override
    public void bindIdentity(Map<String, String> identities, IDBindCallback newTrueIdCallback) {
    }

    @Override
    public String getUserUniqueId() {
        return userUniqueId;
    }

    @Override
    public String getConfigValue(Context context, String key, boolean local, Level level) {
        return null;
    }

    @Override
    public void addEventListener(SettingsListener eventListener) {
    }

    @Override
    public Config getConfig() {
        return null;
    }

    @Override
    public void setupLogger(Context context, Map<String, String> headers, boolean console, Level level) {
    }

    @Override
    public String getAbSdkVersion() {
        return "";
    }

    @Override
    public void putCustomParam(String key, Object value) {
        customParams.put(key, String.valueOf(value));
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public JSONObject getHeader() {
        return header;
    }

    @Override
    public void bindViewEvent(View view, String event) {
    }

    @Override
    public void setViewId(View view, String id) {
    }

    @Override
    public void setEncryptEnabled(boolean enabled) {
        this.encrypted = enabled;
    }

    @Override
    public void bindActivity(Activity activity, int value) {
    }

    @Override
    public void setDisabledEvents(List<String> events, boolean disabled) {
    }

    @Override
    public void trackDialog(Dialog dialog, String tag) {
    }

    @Override
    public String getChannelName() {
        return channel;
    }

    @Override
    public void setSourceTag(String tag) {
    }

    @Override
    public void setCustomData(String key, JSONObject data) {
    }

    @Override
    public boolean isViewTracked(View view) {
        return false;
    }

    @Override
    public void setUriScheme(String scheme) {
    }

    @Override
    public void removeDataObserver(IDataObserver observer) {
    }

    @Override
    public void setEventCallbacks(EventListener listener, JsonCallback jsonCallback) {
    }

    @Override
    public void setGlobalParams(JSONObject data) {
    }

    @Override
    public LegacyMarker getLegacyApi() {
        return null;
    }

    @Override
    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public void setUserInfo(Object object) {
    }

    @Override
    public JSONObject getViewData(View view) {
        return null;
    }

    @Override
    public void trackEvent(String category, Bundle data, int type) {
        record(category, data == null ? null : bundleJson(data));
    }

    @Override
    public void setUserProfile(JSONObject data) {
    }

    @Override
    public JSONObject getPropertyData() {
        return new JSONObject();
    }

    @Override
    public String getEnv() {
        return "";
    }

    @Override
    public void setAppFromSource(String fromSource) {
    }

    @Override
    public void setLegacyMarker(LegacyMarker marker) {
    }

    @Override
    public void setViewTag(View view, String tag) {
    }

    @Override
    public String getInstallId() {
        return deviceId;
    }

    /**
     * This has an empty body in this stub because recorded events stay in memory. Applog's flush
     * sends its queued events to its server right away.
     */
    @Override
    public void flush() {
    }

    @Override
    public void sendRequest(JSONObject json, ResponseCallback listener) {
        record("request", json);
        if (listener != null) {
            listener.onResponse(json);
        }
    }

    @Override
    public void setTag(String tag) {
    }

    @Override
    public void trackPage(Activity activity, JSONObject params) {
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public void setNetClient(Transport netClient) {
        this.netClient = new NetClient(netClient);
    }

    @Override
    public void setUserAgent(String ua) {
    }

    @Override
    public void addOaidObserver(IOaidObserver oaidObserver) {
    }

    @Override
    public void setBaseUrl(String url) {
    }

    @Override
    public void trackViewEvent(View view, JSONObject params) {
    }

    @Override
    public Map<String, String> getCustomParams() {
        return customParams;
    }

    @Override
    public void registerListener(int listenerId, Listener listener) {
    }

    @Override
    public void sendEvent(String category, JSONObject jsonParam, int type) {
        record(category, jsonParam);
    }

    @Override
    public void syncNow() {
    }

    @Override
    public void setHeaderInfo(JSONObject header) {
    }

    @Override
    public ViewExposureManager getExposureManager() {
        return null;
    }

    @Override
    public void trackLocation(float longitude, float latitude, String address) {
    }

    @Override
    public boolean isSessionActive() {
        return started;
    }

    @Override
    public void setConfig(Config config) {
    }

    @Override
    public void trackEventWithBundle(String category, Bundle params) {
        record(category, params == null ? null : bundleJson(params));
    }

    @Override
    public void setOptions(Options options) {
    }

    @Override
    public void setReferrer(String category) {
    }

    @Override
    public String getUserId() {
        return userUniqueId;
    }

    @Override
    public <T> T getValue(String key, T defaultValue) {
        return defaultValue;
    }

    @Override
    public void setAutoTrack(boolean enabled) {
    }

    @Override
    public void registerEventListener(EventListener eventListener) {
        listeners.add(eventListener);
    }

    @Override
    public boolean isInitialized() {
        return context != null;
    }

    @Override
    public void removeEventListener(EventListener eventListener) {
        listeners.remove(eventListener);
    }

    @Override
    public EventData getEventData() {
        return lastEventData;
    }

    @Override
    public void addDataObserver(IDataObserver observer) {
    }

    @Override
    public void setResultCallback(ResultCallback resultCallback) {
    }

    @Override
    public void addResultCallback(ResultCallback resultCallback) {
    }

    @Override
    public void setAccount(Account account) {
    }

    @Override
    public boolean isRunning() {
        return started;
    }

    @Override
    public Settings getSettings(String settingsID) {
        return null;
    }

    @Override
    public void setUserKey(String intKey) {
    }

    @Override
    public String getClientId() {
        return deviceId;
    }

    @Override
    public String getDeviceToken() {
        return deviceId;
    }

    @Override
    public String getUuid() {
        return deviceId;
    }

    @Override
    public void putHeader(String key, String value) {
        putJson(header, key, value);
    }

    @Override
    public void setWhitelistedClasses(Class<?>... classes) {
    }

    @Override
    public void addIgnoredClasses(Class<?>... classes) {
    }

    @Override
    public boolean isReady() {
        return context != null;
    }
}
