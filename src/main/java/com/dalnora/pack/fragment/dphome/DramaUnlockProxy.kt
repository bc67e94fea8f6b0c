/*
 * Serves as the unlock listener for drama detail pages and approves every unlock request at once.
 * unlockFlowStart confirms an ad-method unlock for the drama's id with the configured lockSet,
 * then logs and forwards the same callback to the optional inner listener. unlockFlowEnd only logs
 * and forwards.
 */
package com.dalnora.pack.fragment.dphome

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import common.DjxLogger

class DramaUnlockProxy(
    val lockSet: Int,
    private val listener: IDJXDramaUnlockListener?,
) : IDJXDramaUnlockListener {

    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        extras: Map<String, Any>?
    ) {
        // Confirmation happens before the inner listener is called, so that listener receives a
        // callback that has already been confirmed.
        callback.onConfirm(
            DJXDramaUnlockInfo(drama.id, lockSet, DJXDramaUnlockMethod.METHOD_AD, false)
        )

        DjxLogger.logMessage("unlockFlowStart: $drama")
        listener?.unlockFlowStart(drama, callback, extras)
    }

    override fun unlockFlowEnd(
        drama: DJXDrama,
        errCode: IDJXDramaUnlockListener.UnlockErrorStatus?,
        extras: Map<String, Any>?
    ) {
        DjxLogger.logMessage("unlockFlowEnd: $drama")
        listener?.unlockFlowEnd(drama, errCode, extras)
    }
}
