// Stand-in for the Google Mobile Ads SDK (not served here): a native test ad with placeholder
// texts and a solid icon; destroy() releases it.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

class NativeAd(context: Context) {
    /**
     * These are fixed placeholder contents, while the SDK fills them from the served ad.
     */
    var icon: Image? = Image(ColorDrawable(Color.rgb(255, 152, 0)))
        private set
    var headline: String? = "Test Ad"
        private set
    var body: String? = "A test ad from the ad stand-in"
        private set
    var callToAction: String? = "Open"
        private set

    fun destroy() {
        icon = null
        headline = null
        body = null
        callToAction = null
    }

    class Image(val drawable: Drawable)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
