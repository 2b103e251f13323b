// Stand-in for the Google Mobile Ads SDK (not served here): the native ad handler.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.nativead.NativeAd

fun interface zzbyr {
    fun onNativeAdLoaded(ad: NativeAd)
}
