/*
 * Holds the given listener, which may be null, and adds no callbacks beyond IDJXAdListener's own.
 */
package com.dalnora.pack.fragment.dphome;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;

/**
 * Stands for an ad listener that may be null; the players report no ad events.
 */
public class AdListenerWrapper extends IDJXAdListener {
    private final IDJXAdListener delegate;

    public AdListenerWrapper(IDJXAdListener delegate) {
        this.delegate = delegate;
    }
}
