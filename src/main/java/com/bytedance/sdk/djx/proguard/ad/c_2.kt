/*
 * Turns SDK lifecycle and drama-unlock happenings into named analytics events. Every public method
 * starts a chain with com.bytedance.sdk.djx.proguard.ad.a.a, passing the event name and, in most
 * methods, the field b. It then appends key-value pairs through .a(key, value) and ends the chain
 * with a bare .a() call. The private a overloads translate enums and init messages into the short
 * codes those events carry, and b() supplies the package name. The class holds no state besides b,
 * so its calls need no particular order.
 */
package com.bytedance.sdk.djx.proguard.ad

import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.utils.InnerManager
import com.bytedance.sdk.djx.utils.LG
import com.bytedance.sdk.djx.utils.Utils
import com.bytedance.sdk.djx.utils.VerifierSp

class c_2 {

    companion object a {

        /**
         * Maps the entry point of a detail page to a scene label, for example DRAMA_HISTORY to
         * "history_page". Both home variants share "home_page", and a null argument or DEFAULT
         * gives null. The when has no else branch, so a new enum constant will not compile until
         * it is mapped here.
         */
        fun a(from: DJXWidgetDramaDetailParams.DJXDramaEnterFrom?): String? {
            if (from == null) {
                return null
            }
            return when (from) {
                DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HOME,
                DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HOME_RECENTLY_WATCHED -> {
                    "home_page"
                }
                DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HISTORY -> {
                    "history_page"
                }
                DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD -> {
                    "skit_card"
                }
                DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED -> {
                    "draw_page"
                }
                DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT -> {
                    null
                }
            }
        }
    }

    private var b: Map<String, Any>? = null

    /**
     * Returns an empty string when InnerManager has no context yet, so callers never get null for
     * package_name.
     */
    private fun b(): String {
        val context = InnerManager.getContext()
        if (context != null) {
            return context.applicationContext.packageName
        }
        return ""
    }

    /**
     * Emits sdk_init_begin. The request-token flag from bh.c_2 is read separately for the event,
     * as 1 or 0, and for the log line, as a boolean.
     */
    fun a() {
        com.bytedance.sdk.djx.proguard.ad.a.a(null, "sdk_init_begin", b)
            .a("package_name", b())
            .a("is_request_token", if (com.bytedance.sdk.djx.proguard.bh.c_2.a().h()) 1 else 0)
            .a("is_plugin", if (Utils.IS_P) 1 else 0)
            .a("verifier_disabled", if (VerifierSp.isVerifierDisabled()) "1" else "0")
            .a()
        LG.i("DJXSdkTLog", "Init is beginning, is_request_token = ${com.bytedance.sdk.djx.proguard.bh.c_2.a().h()}")
    }

    /**
     * Emits sdk_init_end with null instead of b as the third argument. success and
     * verifier_disabled go out as the strings "1" and "0", while is_plugin is the integer 1 or 0.
     * error_code comes from matching message against the known init messages, so a message of
     * "timeout" logs error_code -1 next to the raw text.
     */
    fun a(success: Boolean, message: String, duration: Long, activate: Int, requestToken: Int) {
        com.bytedance.sdk.djx.proguard.ad.a.a(null, "sdk_init_end", null)
            .a("success", if (success) "1" else "0")
            .a("duration", duration)
            .a("error_code", a(message))
            .a("error_msg", message)
            .a("package_name", b())
            .a("is_activate", activate)
            .a("is_request_token", requestToken)
            .a("is_plugin", if (Utils.IS_P) 1 else 0)
            .a("verifier_disabled", if (VerifierSp.isVerifierDisabled()) "1" else "0")
            .a()
    }

    /**
     * Emits an arbitrary page event. from_scene and the drama fields are appended only when their
     * inputs are non-null, and numeric drama fields are sent as strings, so a drama with id 42
     * logs skit_id "42".
     */
    fun a(
        pageScene: String,
        eventName: String,
        data: com.bytedance.sdk.djx.model.c_2?,
        fromScene: String?
    ) {
        val logger = com.bytedance.sdk.djx.proguard.ad.a.a(null, eventName, b)
            .a("page_scene", pageScene)
        if (fromScene != null) {
            logger.a("from_scene", fromScene)
        }
        if (data != null) {
            logger.a("skit_id", data.id.toString())
            logger.a("class", data.type)
            logger.a("total", data.total.toString())
            logger.a("unlock_index", data.a.toString())
        }
        logger.a()
    }

    /**
     * Emits t_unlock_begin with the unlock method as "ad", "pay_skit" or "pay_member". ad_type
     * ("sdk" or "custom") is added only when an ad mode is given.
     */
    fun a(skitId: Long, unlockMethod: DJXDramaUnlockMethod, adMode: DJXDramaUnlockAdMode?) {
        val logger = com.bytedance.sdk.djx.proguard.ad.a.a(null, "t_unlock_begin", b)
            .a("skit_id", skitId.toString())
            .a("unlock_method", a(unlockMethod))
        if (adMode != null) {
            logger.a("ad_type", a(adMode))
        }
        logger.a()
    }

    /**
     * Emits t_unlock_end with success as the integer 1 or 0, while skit_id and the millisecond
     * duration are stringified. ad_type, count and minutes are each left out when null. For
     * example, a paid unlock with count 3 and no minutes logs unlock_method "pay_skit" and count
     * "3" with no minutes key.
     */
    fun a(
        success: Boolean,
        skitId: Long,
        millis: Long,
        unlockMethod: DJXDramaUnlockMethod,
        adMode: DJXDramaUnlockAdMode?,
        count: Int?,
        minutes: Long?
    ) {
        val logger = com.bytedance.sdk.djx.proguard.ad.a.a(null, "t_unlock_end", b)
            .a("success", if (success) 1 else 0)
            .a("skit_id", skitId.toString())
            .a("duration", millis.toString())
            .a("unlock_method", a(unlockMethod))
        if (adMode != null) {
            logger.a("ad_type", a(adMode))
        }
        if (count != null) {
            logger.a("count", count.toString())
        }
        if (minutes != null) {
            logger.a("minutes", minutes.toString())
        }
        logger.a()
    }

    /**
     * The code is chosen by exact string equality. Only the eight listed messages map to 0 through
     * 7, and any other text, including a listed message with extra characters appended, yields -1.
     */
    private fun a(message: String): Int {
        return when (message) {
            "sdk\u542f\u52a8\u6210\u529f" -> 0
            "sdk\u672a\u521d\u59cb\u5316\uff0c\u8bf7\u5148\u521d\u59cb\u5316sdk\u4e4b\u540e\u518d\u542f\u52a8sdk" -> 1
            "\u5e7f\u544asdk\u672a\u521d\u59cb\u5316\u6210\u529f\uff0c\u8bf7\u5728\u5e7f\u544asdk\u521d\u59cb\u5316\u6210\u529f\u540e\u518d\u521d\u59cb\u5316\u5185\u5bb9sdk" -> 2
            "\u5e7f\u544asdk\u7248\u672c\u4e0d\u7b26\u5408\u8981\u6c42\uff0c\u63a8\u8350\u7248\u672c\u4e3a" -> 3
            "sdk\u914d\u7f6e\u6587\u4ef6\u89e3\u6790\u5931\u8d25" -> 4
            "\u8d44\u6e90\u6821\u9a8c\u5931\u8d25\uff0c\u8bf7\u5148\u5c06keep_res.txt\u4e2d\u7684\u8d44\u6e90\u5168\u90e8\u52a0\u5165\u767d\u540d\u5355\u4e2d" -> 5
            "\u7c7b\u52a0\u8f7d\u5931\u8d25" -> 6
            "\u83b7\u53d6token\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\uff0c\u5e76\u63d0\u4f9b\u6293\u5305\u4fe1\u606f\u7ed9\u6280\u672f\u652f\u6301" -> 7
            else -> -1
        }
    }

    /**
     * Gives the fixed label written as unlock_method. The when has no else branch, so a new method
     * constant must be mapped here before it compiles.
     */
    private fun a(method: DJXDramaUnlockMethod): String {
        return when (method) {
            DJXDramaUnlockMethod.METHOD_AD -> "ad"
            DJXDramaUnlockMethod.METHOD_PAY_SKIT -> "pay_skit"
            DJXDramaUnlockMethod.METHOD_PAY_MEMBER -> "pay_member"
        }
    }

    /**
     * Gives the fixed label written as ad_type, with the same compile-time need to map every mode.
     */
    private fun a(mode: DJXDramaUnlockAdMode): String {
        return when(mode) {
            DJXDramaUnlockAdMode.MODE_COMMON -> "sdk"
            DJXDramaUnlockAdMode.MODE_SPECIFIC -> "custom"
        }
    }

}
