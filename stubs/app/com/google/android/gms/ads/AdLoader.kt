// Stand-in for the Google Mobile Ads SDK (not served here): loads a native test ad with no
// network and hands it, on the main looper, to the handler registered through builder.b.Y0.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.zzbyr

class AdLoader private constructor(private val context: Context, private val handler: zzbyr?) {
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post { handler?.onNativeAdLoaded(NativeAd(context)) }
    }

    class Builder(private val context: Context, adUnitId: String) {
        @JvmField
        val b = Handlers()

        fun withAdListener(listener: AdListener) = this

        fun build() = AdLoader(context, b.nativeAd)
    }

    class Handlers {
        internal var nativeAd: zzbyr? = null

        fun Y0(handler: zzbyr) {
            nativeAd = handler
        }
    }
}
