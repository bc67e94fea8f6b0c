/*
 * Declares the contract of an analytics client but gives it no behaviour of its own. It covers
 * lifecycle calls (start, resume, pause) and several init overloads that take a Context and,
 * optionally, an InitConfig or Activity. It also covers event, page, view and dialog tracking.
 * Alongside these sit identity and header setters, observer and listener registration, settings
 * lookup and network hooks. Callers can get a concrete client through SdkFactory by app id. The
 * annotations on each method fix which arguments may be null and which results never are.
 */
package analytics;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import callback.ResponseCallback;
import core.AppContext;
import network.NetClient;
import settings.Settings;
import settings.SettingsListener;
import transport.Transport;

public interface AnalyticsClient  {
    void start();

    void resume();

    void pause();

    /**
     * Annotated non-null, so callers may use the session id without a null check, and
     * implementations must return a string even when no session is active.
     */
    @NonNull String getSessionId();

    boolean isEncrypted();

    /**
     * Four init overloads follow. All of them require a non-null Context, and the two config
     * variants also require a non-null InitConfig, while the Activity parameter carries no
     * annotation.
     */
    void init(@NonNull Context context);

    void initWithActivity(@NonNull Context context, @NonNull InitConfig initConfig, Activity activity);

    void initFromContext(@NonNull Context context);

    void initWithConfig(@NonNull Context context, @NonNull InitConfig initConfig);

    void clearData();

    void trackClick(View view, JSONObject property);

    void setSessionTimeout(Long timeout);

    void setHeaderParams(HashMap<String, Object> params);

    void setUserUniqueId(String uniqueId);

    void setUserParams(JSONObject params);

    /**
     * Deprecated, like isStarted and getAid; this interface names no replacement for any of them.
     */
    @Deprecated
    void setLogEnabled(boolean enabled);

    boolean isIgnoredClass(Class<?> klass);

    /**
     * Nullable result, unlike the setter below, which requires a non-null AppContext.
     */
    @Nullable AppContext getAppContext();

    void setAppContext(@NonNull AppContext appContext);

    void sendBatch(JSONObject batch, ResponseCallback callback);

    void setExtra(final Object target, final String extraData);

    @NonNull String getDid();

    void setAbParams(Map<String, String> params);

    void trackEventData(EventData data);

    void setProfileData(JSONObject params);

    void trackCustomEvent(@NonNull String event, @Nullable JSONObject params);

    void onEventV3(@NonNull String event);

    /**
     * Adds an optional JSON parameter object to the single-argument form; the event name must be
     * non-null in both.
     */
    void onEventV3(@NonNull String event, @Nullable JSONObject params);

    boolean isEnabled();

    @Deprecated
    boolean isStarted();

    void setObjectData(Object obj, JSONObject data);

    <T> T getSetting(String name, T defaultValue, Class<T> klass);

    /**
     * Declares reflective and JSON exceptions as checked, so every caller must catch them or
     * declare them in turn.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    @Nullable
    InitConfig getInitConfig();

    void setDebug(boolean debug);

    void addEventCallbacks(EventListener eventListener, JsonCallback jsonCallback);

    void setSessionInterval(long time);

    void setUserProperty(@Nullable String key, @Nullable String value);

    void setOaidObserver(@Nullable IOaidObserver oaidObserver);


    @NonNull NetClient getNetClient();

    boolean isLegacyMode();

    void ignoreView(View view);

    void setCustomChannel(String customChannel);

    @Deprecated
    String getAid();

    @NonNull String getSdkVersion();

    void trackView(View view);

    void setDefaultParams(JSONObject params);

    void setAllowedProcess(boolean status, String process);

    void bindIdentity(Map<String, String> identities, IDBindCallback newTrueIdCallback);

    String getUserUniqueId();

    String getConfigValue(Context context, String key, boolean local, Level level);

    void addEventListener(SettingsListener eventListener);

    @Nullable
    Config getConfig();

    void setupLogger(Context context, Map<String, String> headers, boolean console, Level level);

    @NonNull String getAbSdkVersion();

    void putCustomParam(String key, Object value);

    Context getContext();

    @Nullable
    JSONObject getHeader();

    void bindViewEvent(@NonNull View view, @NonNull String event);

    void setViewId(@NonNull View view, @NonNull String id);

    void setEncryptEnabled(boolean enabled);

    void bindActivity(@NonNull Activity activity, int value);

    void setDisabledEvents(List<String> events, boolean disabled);

    void trackDialog(Dialog dialog, String tag);

    @NonNull String getChannelName();

    void setSourceTag(@NonNull String tag);

    void setCustomData(String key, JSONObject data);

    boolean isViewTracked(View view);

    void setUriScheme(@NonNull String scheme);

    void removeDataObserver(IDataObserver observer);

    void setEventCallbacks(EventListener listener, JsonCallback jsonCallback);

    void setGlobalParams(JSONObject data);

    LegacyMarker getLegacyApi();

    void setChannel(String channel);

    void setUserInfo(Object object);

    JSONObject getViewData(View view);

    void trackEvent(@NonNull String category, @Nullable Bundle data, int type);

    void setUserProfile(JSONObject data);

    @NonNull JSONObject getPropertyData();

    @NonNull String getEnv();

    void setAppFromSource(String fromSource);

    void setLegacyMarker(LegacyMarker marker);

    void setViewTag(View view, String tag);

    @NonNull String getInstallId();

    void flush();

    void sendRequest(JSONObject json, ResponseCallback listener);

    void setTag(@NonNull String tag);

    void trackPage(Activity activity, JSONObject params);

    @NonNull String getAppId();

    void setNetClient(Transport netClient);

    void setUserAgent(@NonNull String ua);

    /**
     * Marked AnyThread, so it may be called from any thread, unlike setOaidObserver above, which
     * has no threading annotation.
     */
    @AnyThread
    void addOaidObserver(@Nullable IOaidObserver oaidObserver);

    void setBaseUrl(String url);

    void trackViewEvent(View view, JSONObject params);

    Map<String, String> getCustomParams();

    void registerListener(int listenerId, Listener listener);

    /**
     * Counterpart of trackEvent that takes a JSON object instead of a Bundle; both require a
     * category, allow null data and take an int type.
     */
    void sendEvent(@NonNull String category, @Nullable JSONObject jsonParam, int type);

    void syncNow();

    void setHeaderInfo(JSONObject header);

    ViewExposureManager getExposureManager();

    void trackLocation(float longitude, float latitude, String address);

    boolean isSessionActive();

    void setConfig(Config config);

    void trackEventWithBundle(@NonNull String category, @Nullable Bundle params);

    void setOptions(Options options);

    void setReferrer(@NonNull String category);

    @NonNull String getUserId();

    /**
     * Nullable even though a default is supplied, so callers must still handle a null result.
     */
    @Nullable
    <T> T getValue(String key, T defaultValue);

    void setAutoTrack(boolean enabled);

    void registerEventListener(EventListener eventListener);

    boolean isInitialized();

    void removeEventListener(EventListener eventListener);

    @Nullable
    EventData getEventData();

    void addDataObserver(IDataObserver observer);

    void setResultCallback(ResultCallback resultCallback);

    void addResultCallback(ResultCallback resultCallback);

    void setAccount(Account account);

    boolean isRunning();

    Settings getSettings(@NonNull String settingsID);

    void setUserKey(@Nullable String intKey);

    /**
     * Like getDid, getInstallId and getUuid, annotated non-null, so an identifier string must be
     * returned even when none has been assigned.
     */
    @NonNull String getClientId();

    @NonNull String getDeviceToken();

    @NonNull String getUuid();

    void putHeader(@NonNull String key, @NonNull String value);

    /**
     * Both class lists here are varargs, so they accept zero, one or many classes, or a ready-made
     * array.
     */
    void setWhitelistedClasses(Class<?>... classes);

    void addIgnoredClasses(Class<?>... classes);

    boolean isReady();
}
