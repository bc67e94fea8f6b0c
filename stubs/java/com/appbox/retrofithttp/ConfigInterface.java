// Stand-in for the appbox retrofithttp library (not served): who the requests are made for.
package com.appbox.retrofithttp;

public interface ConfigInterface {
    String getUserId();

    String getYId();
}
