// Stand-in for the applog (Rangers) analytics SDK (com.bytedance.applog, not served): told when identities are
// bound; nothing calls its members here.
package com.bytedance.applog.oneid;

public interface IDBindCallback {
}
