// Stand-in for the applog (Rangers) analytics SDK (com.bytedance.applog, not served): view exposure tracking;
// nothing calls its members here.
package com.bytedance.applog.exposure;

public class ViewExposureManager {
}
