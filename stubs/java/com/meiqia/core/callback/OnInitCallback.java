// Stand-in for the Meiqia customer-service SDK (com.meiqia, not served): how its init ends.
package com.meiqia.core.callback;

public interface OnInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
