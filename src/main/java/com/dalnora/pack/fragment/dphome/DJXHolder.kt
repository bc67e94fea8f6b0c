/*
 * Brings up the ad and drama SDKs in a fixed chain and builds the draw feed widget. initCsjAd
 * starts CsjAdManager, and only on its success does initDjxSdk configure and start the drama SDK.
 * The start callback reaches doInitTask, which records the result in sdkReady, reports it to the
 * caller and then initializes KsAdSDK. createDrawWidget builds its widget from DJXSdk.factory
 * without consulting sdkReady, so any readiness check through isSdkReady is left to its callers.
 */
package com.dalnora.pack.fragment.dphome

import android.app.Application
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.IDJXPrivacyController
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dalnora.pack.utils.AdIdConfig
import com.dalnora.pack.utils.AppNameConfig
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.SdkConfig
import csj.CsjAdManager
import common.DjxLogger

object DJXHolder {

    fun isSdkReady() : Boolean {
        return sdkReady
    }

    /**
     * Starts as false, so isSdkReady reports ready only once start has reported success.
     */
    private var sdkReady = false

    /**
     * The drama SDK is initialized only after the CSJ ad SDK succeeds. On failure, success is
     * invoked with false and the drama SDK does not start.
     */
    fun initCsjAd(application: Application,
        success: ((ready: Boolean) -> Unit)?
    ) {
        CsjAdManager.init(application, object : TTAdSdk.InitCallback{
            override fun success() {
                DjxLogger.log("DJXHolder", "CsjAdHolder init success")
                DJXHolder.initDjxSdk(application, success)
            }

            override fun fail(code: Int, msg: String?) {
                DjxLogger.log("DJXHolder", "CsjAdHolder init fail: $code, $msg")
                success?.invoke(false)
            }
        })
    }

    private fun doInitTask(
        success: ((ready: Boolean) -> Unit)?,
        application: Application,
        isInit: Boolean, message: String?) {
        DjxLogger.log("DJXHolder", "doInitTask: $isInit, $message")
        // sdkReady is updated before the callback runs, so isSdkReady inside it sees this outcome.
        sdkReady = isInit
        success?.invoke(isInit)
        // KsAdSDK is initialized on every start result, failed ones included, and only after the
        // caller's callback has returned. Its init callbacks are empty, so a KsAdSDK failure
        // neither changes sdkReady nor reaches the caller.
        KsAdSDK.init(
            application,
            SdkConfig.Builder()
                .appId(AdIdConfig.ksAppId())
                .appName(AppNameConfig.appName())
                .showNotification(true)
                .debug(false)
                .setInitCallback(object : KsInitCallback{
                    override fun onSuccess() {
                    }

                    override fun onFail(code: Int, msg: String) {
                    }

                })
                .build()
        )
    }

    private fun initDjxSdk(application: Application, success: ((ready: Boolean) -> Unit)?) {
        //初始化短剧SDK
        val sdkConfig = DJXSdkConfig.Builder().debug(true).newUser(true).build()
        // Teenager mode is reported as off unconditionally.
        sdkConfig.setPrivacyController(object : IDJXPrivacyController() {
            override fun isTeenagerMode(): Boolean {
                return false
            }
        })
        // start is issued right after init, using the settings file name given here, and its
        // callback hands the result to doInitTask.
        DJXSdk.init(application, "SDK_Setting_APP_ID.json", sdkConfig)
        //启动短剧sdk
        DJXSdk.start { isInit, message ->
            DJXHolder.doInitTask(success, application, isInit, message)
        }
    }

    /**
     * Builds the draw feed with refresh on and the close button, channel name, drama info and
     * drama entry hidden. Detail pages use MODE_COMMON with a DramaUnlockProxy that has no inner
     * listener, so unlocks there are confirmed automatically with lock set -1. The detail config
     * takes adListener directly, while the draw params wrap it in AdListenerWrapper. The drama and
     * draw listeners are wrapped even when null.
     */
    fun createDrawWidget(
        dramaListener: IDJXDramaListener?,
        drawListener: IDJXDrawListener?,
        adListener: IDJXAdListener?
    ): IDJXWidget {
        return DJXSdk.factory().createDraw(
            DJXWidgetDrawParams.obtain()
                .adOffset(0)
                .drawContentType(1)
                .drawChannelType(1)
                .hideClose(true, null)
                .hideChannelName(true)
                .enableRefresh(true)
                .hideDramaInfo(true)
                .hideDramaEnter(true)
                .detailConfig(
                    DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_COMMON, -1,
                        DramaUnlockProxy(-1, null))
                        .hideMore(false)
                        .listener(DramaListenerWrapper(dramaListener))
                        .adListener(adListener)
                )
                .listener(DrawListenerWrapper(drawListener))
                .adListener(AdListenerWrapper(adListener))
        )
    }
}
