// Stand-in for the Google Mobile Ads SDK (not served here): the view that holds a native ad. It
// tracks no clicks or impressions, so handing it the ad and its call to action does nothing.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    fun setCallToActionView(view: View?) {}

    fun setNativeAd(ad: NativeAd) {}
}
