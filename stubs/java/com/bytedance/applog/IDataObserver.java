// Stand-in for the applog (Rangers) analytics SDK (com.bytedance.applog, not served): observes the data the SDK
// gathers; nothing calls its members here.
package com.bytedance.applog;

public interface IDataObserver {
}
