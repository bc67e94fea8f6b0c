// Stand-in for the appbox retrofithttp library (not served): headers sent with every request.
package com.appbox.retrofithttp.model;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, String> {
}
