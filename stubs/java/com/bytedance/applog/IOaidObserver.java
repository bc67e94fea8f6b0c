// Stand-in for the applog (Rangers) analytics SDK (com.bytedance.applog, not served): told of the device's
// OAID; nothing calls its members here.
package com.bytedance.applog;

public interface IOaidObserver {
}
