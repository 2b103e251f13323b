// Stand-in for the Google Mobile Ads SDK (not served here): the view that holds a native ad.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var callToAction: View? = null
    private var nativeAd: NativeAd? = null

    fun setCallToActionView(view: View?) {
        callToAction = view
    }

    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
    }
}
