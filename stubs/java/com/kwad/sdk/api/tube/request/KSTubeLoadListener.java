// Stand-in for the Kuaishou content SDK (com.kwad.sdk), which cannot be had: the answer to a drama list request.
package com.kwad.sdk.api.tube.request;

public interface KSTubeLoadListener {
    void onSuccess(KSTubeResult result);

    void onError(int code, String msg);
}
