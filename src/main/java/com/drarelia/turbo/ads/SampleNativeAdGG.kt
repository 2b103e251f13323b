/*
 * A FrameLayout that loads a Google Mobile Ads native ad and shows it in a layout it inflates
 * itself. Each loadAd call clears its children, inflates the given layout and starts an AdLoader.
 * When an ad is delivered, it replaces and destroys the previous nativeAd, and bindNativeAd fills
 * the views with that ad's call to action, icon, headline and body. The context must be an
 * Activity, because the callback casts it to one.
 */
package com.drarelia.turbo.ads

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import com.drarelia.turbo.R

class SampleNativeAdGG @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        /**
         * This value is applied again when the ad listener reports that loading finished.
         */
        private const val DEFAULT_VISIBILITY = View.VISIBLE
    }

    /**
     * Holds the latest delivered ad so it can be destroyed when the next one arrives.
     */
    var nativeAd: NativeAd? = null

    /**
     * Views are looked up by id on every bind, so any view missing from the inflated layout is
     * skipped instead of failing.
     */
    private fun bindNativeAd(nativeAd: NativeAd?) {
        val adView: NativeAdView? = findViewById<NativeAdView?>(R.id.native_ad_view)

        val callToAction = findViewById<Button?>(R.id.cta)
        val icon = findViewById<ImageView?>(R.id.icon)
        val headline = findViewById<TextView?>(R.id.primary)
        val body = findViewById<TextView?>(R.id.secondary)

        // Registering the button makes taps on it count as the ad's call to action.
        adView?.setCallToActionView(callToAction);
        callToAction?.text = nativeAd?.callToAction
        // Set icon
        if (icon != null) {
            icon.setImageDrawable(nativeAd?.icon?.drawable)

        }
        // Set headline
        headline?.text = nativeAd?.headline


        // Set body
        body?.text = nativeAd?.body


        // The non-null assertion throws if nativeAd is null; here it is only called with a
        // delivered ad.
        adView?.setNativeAd(nativeAd!!)
    }

    fun loadAd(adPlacementId: String, layoutId: Int) {
        // Clearing the old children first keeps repeated loads from stacking layouts.
        removeAllViews()
        LayoutInflater.from(context).inflate(layoutId, this)

        val builder: AdLoader.Builder = AdLoader.Builder(context, adPlacementId)

        // Register the native ad callback; an ad arriving after the activity is destroyed is discarded
        builder.forNativeAd { ad: NativeAd ->
            if ((context as Activity).isDestroyed) {
                // An ad that arrives after the activity is destroyed is released at once and never
                // shown.
                ad.destroy()
            } else {
                // The ad is kept and the view shown only after an ad is delivered; the one it
                // replaces is released.
                this.nativeAd?.destroy()
                this.nativeAd = ad
                visibility = VISIBLE
                bindNativeAd(ad)
            }
        }

        val adLoader: AdLoader =
            builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                }

                override fun onAdLoaded() {
                    visibility = DEFAULT_VISIBILITY
                }
            }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    fun setLoading(isLoading: Boolean) {
    }

    fun setUsed(isUsed: Boolean) {
    }
}
