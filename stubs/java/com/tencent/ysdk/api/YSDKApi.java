// Stand-in for YSDK (com.tencent.ysdk, not served), off here: results of its activities go nowhere.
package com.tencent.ysdk.api;

import android.content.Intent;

public final class YSDKApi {
    private YSDKApi() {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
