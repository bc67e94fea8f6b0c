// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: init and start, the
// catalog (the server stand-in's catalog.json) and the player widgets.
package com.bytedance.sdk.djx;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.impl.Catalog;
import com.bytedance.sdk.djx.impl.PlayerWidget;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.bytedance.sdk.djx.utils.InnerManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DJXSdk {
    private static DJXSdkConfig config;
    private static boolean started;

    private DJXSdk() {
    }

    public interface StartListener {
        void onStartComplete(boolean isInit, String message);
    }

    public interface IDJXWidgetFactory {
        IDJXWidget createDraw(DJXWidgetDrawParams params);

        IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params);
    }

    public static void init(Application application, String settingsAsset, DJXSdkConfig sdkConfig) {
        InnerManager.setContext(application);
        config = sdkConfig;
    }

    /** Reports whether the SDK could start: it can once init has run. */
    public static void start(StartListener listener) {
        started = config != null;
        listener.onStartComplete(started, started ? "started" : "init has not run");
    }

    public static IDJXWidgetFactory factory() {
        return new IDJXWidgetFactory() {
            @Override
            public IDJXWidget createDraw(DJXWidgetDrawParams params) {
                return new PlayerWidget(Catalog.dramas(), 0, 1, params.detailConfig(), params.listener(), !params.hideDramaInfo());
            }

            @Override
            public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
                List<DJXDrama> one = new ArrayList<>();
                for (DJXDrama drama : Catalog.dramas()) {
                    if (drama.id == params.dramaId()) {
                        one.add(drama);
                    }
                }
                return new PlayerWidget(one, 0, Math.max(1, params.index()), params.detailConfig(),
                        params.detailConfig().listener(), true);
            }
        };
    }

    public static IDJXService service() {
        return (page, count, withHistory, callback) -> {
            List<DJXDrama> all = Catalog.dramas();
            int from = Math.max(0, (page - 1) * count);
            List<DJXDrama> pageList = from >= all.size() ? Collections.emptyList()
                    : new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
            Map<String, Object> extra = new HashMap<>();
            extra.put("has_more", from + count < all.size());
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!started) {
                    callback.onError(-1, "not started");
                } else {
                    callback.onSuccess(pageList, extra);
                }
            });
        };
    }
}
