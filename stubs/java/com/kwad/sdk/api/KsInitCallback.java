// Stand-in for the Kuaishou content SDK (com.kwad.sdk), which cannot be had: how its init ends.
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
