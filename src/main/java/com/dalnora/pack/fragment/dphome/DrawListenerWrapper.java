/*
 * Forwards every drama-feed callback it receives to the one listener given at construction,
 * passing each argument through unchanged. Each override checks that listener for null first, so
 * the wrapper can be installed whether or not a real listener exists. It keeps no state of its own
 * and neither reorders nor records events. An event that arrives while the delegate is null is
 * dropped, not queued.
 */
package com.dalnora.pack.fragment.dphome;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;

import java.util.List;
import java.util.Map;

/**
 * Hands what the drama feed reports on to a listener that may be null.
 */
public class DrawListenerWrapper extends IDJXDrawListener {
    /**
     * Fixed at construction and never replaced, so a wrapper built with null stays silent for its
     * whole life; a new wrapper is needed to start forwarding.
     */
    private final IDJXDrawListener delegate;

    public DrawListenerWrapper(IDJXDrawListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDJXPageChange(int index, Map<String, Object> map) {
        // The same null guard repeats in every method below; index and map go on as received,
        // including a null or empty map.
        if (delegate != null) delegate.onDJXPageChange(index, map);
    }

    @Override
    public void onDJXSeekTo(int index, long millis) {
        if (delegate != null) delegate.onDJXSeekTo(index, millis);
    }

    @Override
    public void onDJXVideoPlay(Map<String, Object> map) {
        if (delegate != null) delegate.onDJXVideoPlay(map);
    }

    @Override
    public void onDJXVideoPause(Map<String, Object> map) {
        if (delegate != null) delegate.onDJXVideoPause(map);
    }

    @Override
    public void onDJXVideoContinue(Map<String, Object> map) {
        if (delegate != null) delegate.onDJXVideoContinue(map);
    }

    @Override
    public void onDJXVideoCompletion(Map<String, Object> map) {
        if (delegate != null) delegate.onDJXVideoCompletion(map);
    }

    @Override
    public void onDJXVideoOver(Map<String, Object> map) {
        if (delegate != null) delegate.onDJXVideoOver(map);
    }

    @Override
    public void onDJXClose() {
        if (delegate != null) delegate.onDJXClose();
    }

    @Override
    public void onDJXRefreshFinish() {
        if (delegate != null) delegate.onDJXRefreshFinish();
    }

    @Override
    public void onDurationChange(long millis) {
        if (delegate != null) delegate.onDurationChange(millis);
    }

    @Override
    public void onChannelTabChange(int index) {
        if (delegate != null) delegate.onChannelTabChange(index);
    }

    @Override
    public void onDJXReportResult(boolean success, Map<String, Object> map) {
        if (delegate != null) delegate.onDJXReportResult(success, map);
    }

    @Override
    public void onDJXRequestStart(Map<String, Object> map) {
        if (delegate != null) delegate.onDJXRequestStart(map);
    }

    @Override
    public void onDJXRequestSuccess(List<Map<String, Object>> list) {
        // The same list reference is handed on, not a copy, so the delegate sees any later change
        // the caller makes to it.
        if (delegate != null) delegate.onDJXRequestSuccess(list);
    }

    @Override
    public void onDJXRequestFail(int code, String message, Map<String, Object> map) {
        if (delegate != null) delegate.onDJXRequestFail(code, message, map);
    }
}
