// Stand-in for the appbox retrofithttp library (not served): posts forms with OkHttp and answers on
// the main thread. The setting app.server (a system property, e.g. http://127.0.0.1:8080) sends every
// request, whatever host its URL names, to that server.
package com.appbox.retrofithttp;

import android.content.Context;
import android.util.Log;

import com.appbox.retrofithttp.model.HttpHeaders;
import com.appbox.retrofithttp.model.HttpParams;
import com.appbox.retrofithttp.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class RetrofitHttpManager {
    public static final String SERVER_SETTING = "app.server";
    private static final RetrofitHttpManager INSTANCE = new RetrofitHttpManager();

    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private final HttpParams commonParams = new HttpParams();
    private OkHttpClient client;
    private Context context;
    private String baseUrl = "";
    private int retryCount;
    private int retryIncreaseDelay;

    private RetrofitHttpManager() {
    }

    public static void init(Context context) {
        INSTANCE.context = context.getApplicationContext();
    }

    public static RetrofitHttpManager getInstance() {
        return INSTANCE;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public RetrofitHttpManager debug(String tag, boolean debug) {
        if (debug) {
            builder.addInterceptor(chain -> {
                Log.d(tag, "--> " + chain.request().method() + " " + chain.request().url());
                okhttp3.Response response = chain.proceed(chain.request());
                Log.d(tag, "<-- " + response.code() + " " + chain.request().url());
                return response;
            });
        }
        return this;
    }

    public RetrofitHttpManager setReadTimeOut(long millis) {
        builder.readTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    public RetrofitHttpManager setConnectTimeout(long millis) {
        builder.connectTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    public RetrofitHttpManager setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public RetrofitHttpManager setRetryIncreaseDelay(int millis) {
        retryIncreaseDelay = millis;
        return this;
    }

    public RetrofitHttpManager setBaseUrl(String url) {
        baseUrl = url;
        return this;
    }

    public RetrofitHttpManager addCommonHeaders(HttpHeaders headers) {
        commonHeaders.putAll(headers);
        return this;
    }

    public RetrofitHttpManager addCommonParams(HttpParams params) {
        commonParams.putAll(params);
        return this;
    }

    public RetrofitHttpManager addInterceptor(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        client = null;
        return this;
    }

    public void setCookieJar(CookieJar cookieJar) {
        builder.cookieJar(cookieJar);
        client = null;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public HttpParams getCommonParams() {
        return commonParams;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getRetryIncreaseDelay() {
        return retryIncreaseDelay;
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            client = builder.build();
        }
        return client;
    }

    /** The URL a request goes to: relative ones against the base URL, every host to the server setting. */
    public HttpUrl resolve(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            parsed = HttpUrl.get(baseUrl).resolve(url);
        }
        String server = System.getProperty(SERVER_SETTING);
        if (server != null && !server.isEmpty()) {
            HttpUrl target = HttpUrl.get(server);
            parsed = parsed.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        }
        return parsed;
    }
}
