/*
 * Receives the WeChat SDK's callback intent, reports that the page opened, and reports every
 * response along with the current WxLoginState.loginType. A successful authorization code is
 * either bound to the logged-in user or used to log in; any other result posts LoginEvent(2) on
 * EventBus. The activity finishes after any response, and clearing loginType on destroy keeps a
 * stale source out of the next report.
 */
package com.ixvidex.kdjc.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.dalnora.pack.utils.WxApiHolder;
import com.ixvidex.kdjc.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;

import event.LoginEvent;

import report.EventReporter;

import org.greenrobot.eventbus.EventBus;

import account.UserManager;

import config.WxLoginState;

import common.DjxLogger;

public class WXEntryActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_wx_entry);
        EventReporter.report("wx_login_page",null);
        // A new API wrapper is created for each launch, and handleIntent dispatches the intent to
        // the handler below.
        WxApiHolder holder = new WxApiHolder(this);
        IWXAPI api = holder.getApi();
        api.handleIntent(getIntent(), new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq baseReq) {
                EventReporter.report("wx_login_on_req",null);
            }

            @Override
            public void onResp(BaseResp baseResp) {
                DjxLogger.log("WXTest", "baseResp code = " + baseResp.errCode);
                DjxLogger.log("WXTest", "baseResp errStr = " + baseResp.errStr);
                DjxLogger.log("WXTest", "baseResp type = " + baseResp.getType());
                HashMap<String, String> map = new HashMap<>();
                map.put("errCode", baseResp.errCode + "");
                map.put("mWXFrom", WxLoginState.loginType);
                map.put("errStr", baseResp.errStr);
                map.put("type", baseResp.getType() + "");
                EventReporter.report("wx_login_status", map);
                // On ERR_OK the response is read as an auth response to get its code; whether it
                // is bound or used to log in depends on the current login state.
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    //微信授权成功
                    String code = ((SendAuth.Resp) baseResp).code;
                    if (UserManager.getInstance().isLoggedIn()) {
                        UserManager.getInstance().bindWxCode(code);
                    } else {
                        UserManager.getInstance().loginWithWxCode(code);
                    }
                    finish();
                } else {
                    // Every non-OK errCode, whether cancel, denial or error, is sent as the same
                    // event with value 2.
                    EventBus.getDefault().post(new LoginEvent(2));
                    finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here so the next login's status report does not carry this attempt's source.
        WxLoginState.loginType = "";
    }
}
