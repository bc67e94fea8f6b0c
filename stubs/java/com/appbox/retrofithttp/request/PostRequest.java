// Stand-in for the appbox retrofithttp library (not served): a form POST, retried on failure, answered
// on the main thread.
package com.appbox.retrofithttp.request;

import android.os.Handler;
import android.os.Looper;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PostRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> void execute(SimpleCallBack<T> callBack) {
        RetrofitHttpManager manager = RetrofitHttpManager.getInstance();
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        Request request = new Request.Builder().url(manager.resolve(url)).post(form.build()).build();
        send(manager, request, 0, (SimpleCallBack<String>) callBack);
    }

    private static void send(RetrofitHttpManager manager, Request request, int attempt, SimpleCallBack<String> callBack) {
        manager.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (attempt < manager.getRetryCount()) {
                    MAIN.postDelayed(() -> send(manager, request, attempt + 1, callBack),
                            (long) manager.getRetryIncreaseDelay() * (attempt + 1));
                } else {
                    MAIN.post(() -> callBack.onError(new ApiException(-1, e.toString(), e)));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    if (response.isSuccessful()) {
                        MAIN.post(() -> callBack.onSuccess(text));
                    } else {
                        MAIN.post(() -> callBack.onError(new ApiException(response.code(), response.message(), null)));
                    }
                }
            }
        });
    }
}
