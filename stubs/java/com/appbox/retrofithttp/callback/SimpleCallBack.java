// Stand-in for the appbox retrofithttp library (not served): the answer to a request, on the main thread.
package com.appbox.retrofithttp.callback;

import com.appbox.retrofithttp.exception.ApiException;

public abstract class SimpleCallBack<T> {
    /** The response body. */
    public void onSuccess(T t) {
    }

    public void onError(ApiException e) {
    }
}
