// Stand-in for the appbox retrofithttp library (not served): keeps the cookies the server sets and
// sends them back, from init() on.
package com.appbox.retrofithttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class CookieUtils {
    private CookieUtils() {
    }

    public static void init() {
        RetrofitHttpManager.getInstance().setCookieJar(new CookieJar() {
            private final Map<String, List<Cookie>> cookies = new HashMap<>();

            @Override
            public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
                List<Cookie> kept = cookies.computeIfAbsent(url.host(), host -> new ArrayList<>());
                for (Cookie cookie : list) {
                    kept.removeIf(old -> old.name().equals(cookie.name()));
                    kept.add(cookie);
                }
            }

            @Override
            public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> matching = new ArrayList<>();
                for (Cookie cookie : cookies.getOrDefault(url.host(), new ArrayList<>())) {
                    if (cookie.matches(url) && cookie.expiresAt() > System.currentTimeMillis()) {
                        matching.add(cookie);
                    }
                }
                return matching;
            }
        });
    }
}
