// Stand-in for the appbox retrofithttp library (not served): form params sent with every request.
package com.appbox.retrofithttp.model;

import java.util.LinkedHashMap;

public class HttpParams extends LinkedHashMap<String, String> {
}
