/*
 * A Builder fills a Config, then init uses it. init adds the OAID, hands the device id and a copy
 * of the parameters to the callbacks, and posts all parameters as JSON to the config server. The
 * reply's config, label and hs value go to the DeviceLabelCallback, to the HsCallback set
 * beforehand, and to every registered screen's ConfigListener on the main thread. Screens register
 * per Activity.
 */
package sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

/**
 * The device SDK: it reports the device's id, fetches the remote config and the device's label from
 * the config server, and tells the registered screens of its events.
 */
public final class SdkConfigurator {
    /**
     * Weak keys: an activity that nothing else references leaves the map by itself. A second
     * setConfigListener for the same activity replaces the first.
     */
    private static final Map<Activity, ConfigListener> LISTENERS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Only one at a time, and a later setHsCallback replaces it. It is read when the reply
     * arrives, so it must be set by then to receive hs_value.
     */
    private static HsCallback hsCallback;

    private SdkConfigurator() {
    }

    public interface DeviceLabelCallback {
        void onSmLabel(String smLabel);

        void onDeviceId(String deviceId);

        void onConfigResult(String configResult);
    }

    public interface ReportCallback {
        void onReport(Map<String, String> info);
    }

    public interface HsCallback {
        void onHsValue(String hsValue);
    }

    public interface ConfigListener {
        void onEvent(Map<String, String> event);
    }

    /**
     * params becomes the request body. baseUrl and the OAID supplier stay out of it until init
     * puts the supplier's value in as the oaid entry.
     */
    public static final class Config {
        final Map<String, String> params = new HashMap<>();
        String baseUrl;
        Supplier<String> oaid;
    }

    public static final class Builder {
        private final Config config = new Config();

        /**
         * Each setter puts one entry in params. Calling a setter twice keeps the last value.
         */
        public Builder appId(String appId) {
            config.params.put("app_id", appId);
            return this;
        }

        public Builder appSecret(String appSecret) {
            config.params.put("app_secret", appSecret);
            return this;
        }

        public Builder appKey(String appKey) {
            config.params.put("app_key", appKey);
            return this;
        }

        public Builder signature(String signature) {
            config.params.put("signature", signature);
            return this;
        }

        public Builder channel(String channel) {
            config.params.put("channel", channel);
            return this;
        }

        public Builder context(Context context) {
            return this;
        }

        public Builder deviceId(String deviceId) {
            config.params.put("device_id", deviceId);
            return this;
        }

        public Builder oaid(Supplier<String> oaid) {
            config.oaid = oaid;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            config.baseUrl = baseUrl;
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        /**
         * Returns the builder's own Config, not a copy, so later setter calls still change it.
         */
        public Config build() {
            return config;
        }
    }

    /** Reports the device, then fetches the config and the device label from {baseUrl}config. */
    public static void init(Config config, DeviceLabelCallback callback, ReportCallback reportCallback) {
        // The OAID is read once, here, on the calling thread. Without a supplier it is sent as "".
        config.params.put("oaid", config.oaid == null ? "" : config.oaid.get());
        // The device id is reported at once, before any network call. It is null if deviceId was
        // never set.
        callback.onDeviceId(config.params.get("device_id"));
        Map<String, String> info = new HashMap<>(config.params);
        // The report gets a copy without app_secret. The request body below still carries every
        // parameter.
        info.remove("app_secret");
        reportCallback.onReport(info);
        // baseUrl goes straight after the scheme and before "config", so it must supply its own
        // trailing slash.
        RetrofitHttpManager.post("http://" + config.baseUrl + "config")
                .params("business_data", new Gson().toJson(config.params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // Expects a data object holding a config object, plus sm_label and
                            // hs_value. A missing data or config throws, while a missing sm_label
                            // or hs_value becomes "". Any exception, including one a callback
                            // throws after the config was delivered, ends in onConfigResult("").
                            JSONObject data = new JSONObject(result).getJSONObject("data");
                            callback.onConfigResult(data.getJSONObject("config").toString());
                            callback.onSmLabel(data.optString("sm_label"));
                            if (hsCallback != null) {
                                hsCallback.onHsValue(data.optString("hs_value"));
                            }
                            Map<String, String> event = new HashMap<>();
                            event.put("event", "config_loaded");
                            // Each listener gets its own main-thread post, and all posts share one
                            // map with event=config_loaded. A listener removed after the post
                            // still receives it.
                            for (ConfigListener listener : LISTENERS.values()) {
                                MAIN.post(() -> listener.onEvent(event));
                            }
                        } catch (Exception e) {
                            callback.onConfigResult("");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed request gives an empty config result. The label, the hs value
                        // and the listeners are not told.
                        callback.onConfigResult("");
                    }
                });
    }

    public static void setHsCallback(HsCallback callback) {
        hsCallback = callback;
    }

    public static void setConfigListener(Activity activity, ConfigListener listener) {
        LISTENERS.put(activity, listener);
    }

    public static void removeConfigListener(Activity activity) {
        LISTENERS.remove(activity);
    }
}
