/*
 * Every callback here checks the held listener for null and forwards its arguments unchanged, so a
 * player can take this wrapper even when the caller has no listener. Callbacks not overridden here
 * keep IDJXDramaListener's own behaviour and never reach the delegate.
 */
package com.dalnora.pack.fragment.dphome;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;

import java.util.Map;

/**
 * Hands what the drama player reports on to a listener that may be null.
 */
public class DramaListenerWrapper extends IDJXDramaListener {
    private final IDJXDramaListener delegate;

    /**
     * Fixed at construction; a null delegate makes every callback here do nothing.
     */
    public DramaListenerWrapper(IDJXDramaListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDJXPageChange(int index, Map<String, Object> map) {
        // index and map go through untouched; this wrapper reads neither of them.
        if (delegate != null) delegate.onDJXPageChange(index, map);
    }

    @Override
    public void onDJXSeekTo(int index, long millis) {
        // The position arrives in milliseconds and is passed on as it is.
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
        // The last callback here; like the others, nothing happens when no delegate was given.
        if (delegate != null) delegate.onDJXClose();
    }
}
