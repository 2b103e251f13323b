// Stand-in for the Google Mobile Ads SDK (not served here): loads a native test ad with no
// network and hands it, on the main looper, to the listener registered through forNativeAd.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val context: Context, private val listener: NativeAd.OnNativeAdLoadedListener?) {
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post { listener?.onNativeAdLoaded(NativeAd(context)) }
    }

    class Builder(private val context: Context, adUnitId: String) {
        private var nativeAdListener: NativeAd.OnNativeAdLoadedListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeAdListener = listener }

        /**
         * This ignores the listener, unlike the SDK, which calls its onAdLoaded or
         * onAdFailedToLoad.
         */
        fun withAdListener(listener: AdListener) = this

        fun build() = AdLoader(context, nativeAdListener)
    }
}
