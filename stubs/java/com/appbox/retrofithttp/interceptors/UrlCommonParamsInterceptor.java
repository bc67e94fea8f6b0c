// Stand-in for the appbox retrofithttp library (not served): adds who the request is made for
// (user_id, y_id) and the common params to the URL.
package com.appbox.retrofithttp.interceptors;

import com.appbox.retrofithttp.ConfigInterface;
import com.appbox.retrofithttp.RetrofitHttpManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UrlCommonParamsInterceptor implements Interceptor {
    private final ConfigInterface config;
    private final String channel;

    public UrlCommonParamsInterceptor(ConfigInterface config, String channel) {
        this.config = config;
        this.channel = channel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder url = request.url().newBuilder()
                .setQueryParameter("user_id", nullToEmpty(config.getUserId()))
                .setQueryParameter("y_id", nullToEmpty(config.getYId()));
        if (!channel.isEmpty()) {
            url.setQueryParameter("channel", channel);
        }
        for (Map.Entry<String, String> param : RetrofitHttpManager.getInstance().getCommonParams().entrySet()) {
            url.setQueryParameter(param.getKey(), param.getValue());
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
