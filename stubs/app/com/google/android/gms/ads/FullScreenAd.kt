// Stand-in for the Google Mobile Ads SDK (not served here): the blank test ad that a load
// delivers on the main looper, with no network; show() reports it shown, then dismissed.
package com.google.android.gms.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper

open class FullScreenAd {
    private var callback: FullScreenContentCallback? = null

    fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        this.callback = callback
    }

    /**
     * This reports dismissal at once, while the SDK waits until the user closes the ad.
     */
    fun show(activity: Activity) {
        callback?.onAdShowedFullScreenContent()
        callback?.onAdDismissedFullScreenContent()
    }

    companion object {
        internal fun answer(deliver: () -> Unit) {
            Handler(Looper.getMainLooper()).post(deliver)
        }
    }
}
