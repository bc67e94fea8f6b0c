// Stand-in for the applog (Rangers) analytics SDK (com.bytedance.applog, not served): the settings a client is
// started with.
package com.bytedance.applog;

public class InitConfig {
}
