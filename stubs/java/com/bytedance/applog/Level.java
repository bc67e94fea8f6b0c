// Stand-in for the applog (Rangers) analytics SDK (com.bytedance.applog, not served): log levels.
package com.bytedance.applog;

public enum Level {
    DEBUG, INFO, WARN, ERROR
}
