// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: the drama catalog.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.List;
import java.util.Map;

public interface IDJXService {
    void requestAllDrama(int page, int count, boolean withHistory, IDJXDramaCallback callback);

    interface IDJXDramaCallback {
        void onError(int code, String message);

        void onSuccess(List<? extends DJXDrama> dramas, Map<String, Object> extra);
    }
}
