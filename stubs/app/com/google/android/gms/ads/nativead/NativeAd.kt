// Stand-in for the Google Mobile Ads SDK (not served here): a native test ad with placeholder
// texts and a solid icon; a() releases it.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

class NativeAd(context: Context) {
    private var icon: Image? = Image(ColorDrawable(Color.rgb(255, 152, 0)))
    private var headline: String? = "Test Ad"
    private var body: String? = "A test ad from the ad stand-in"
    private var callToAction: String? = "Open"

    fun a() {
        icon = null
        headline = null
        body = null
        callToAction = null
    }

    fun b() = body
    fun c() = callToAction
    fun d() = headline
    fun e() = icon

    class Image(private val drawable: Drawable) {
        fun a() = drawable
    }
}
