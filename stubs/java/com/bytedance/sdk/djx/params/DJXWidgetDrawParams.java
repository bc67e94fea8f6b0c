// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: how the feed player is made.
package com.bytedance.sdk.djx.params;

import android.view.View;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDrawParams {
    private DJXDramaDetailConfig detailConfig;
    private IDJXDrawListener listener;
    private boolean hideDramaInfo;

    public static DJXWidgetDrawParams obtain() {
        return new DJXWidgetDrawParams();
    }

    public DJXDramaDetailConfig detailConfig() {
        return detailConfig;
    }

    public DJXWidgetDrawParams detailConfig(DJXDramaDetailConfig config) {
        detailConfig = config;
        return this;
    }

    public IDJXDrawListener listener() {
        return listener;
    }

    public DJXWidgetDrawParams listener(IDJXDrawListener drawListener) {
        listener = drawListener;
        return this;
    }

    public boolean hideDramaInfo() {
        return hideDramaInfo;
    }

    public DJXWidgetDrawParams hideDramaInfo(boolean hide) {
        hideDramaInfo = hide;
        return this;
    }

    /**
     * This setter and every one below it ignore their arguments and only return this, and the
     * close listener is never called, while the SDK's feed player applies these options.
     */
    public DJXWidgetDrawParams adListener(IDJXAdListener adListener) {
        return this;
    }

    public DJXWidgetDrawParams adOffset(int offset) {
        return this;
    }

    public DJXWidgetDrawParams drawContentType(int type) {
        return this;
    }

    public DJXWidgetDrawParams drawChannelType(int type) {
        return this;
    }

    public DJXWidgetDrawParams hideClose(boolean hide, View.OnClickListener onClose) {
        return this;
    }

    public DJXWidgetDrawParams hideChannelName(boolean hide) {
        return this;
    }

    public DJXWidgetDrawParams enableRefresh(boolean enable) {
        return this;
    }

    public DJXWidgetDrawParams hideDramaEnter(boolean hide) {
        return this;
    }
}
