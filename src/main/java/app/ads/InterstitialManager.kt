/*
 * Loads one interstitial ad at a time and shows it once. load() starts a request only when none is
 * pending and no ad is held. The load callback clears the loading flag, then either stores the ad
 * or reports the failure to the listener. show() routes both dismissal and a failure to show to
 * onAdClosed, then drops the ad so that a later load() can fetch a new one.
 */
package app.ads

import android.app.Activity
import app.ads.base.AdManagerBase
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.drarelia.turbo.ads.base.AdException

class InterstitialManager(context: Activity) : AdManagerBase(0) {
    var ad: InterstitialAd? = null
    /**
     * True from the start of a request until one of its callbacks runs; it keeps requests from
     * overlapping.
     */
    var loading: Boolean = false
    val activity: Activity
    val adUnitId: String
    var request: AdRequest

    init {
        activity = context
        adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        request =
            AdRequest.Builder()
                .build()
    }


    override fun load() {
        // Repeated calls start nothing while a request is pending or an ad is already loaded.
        if (!loading && !isLoaded()) {
            loading = true
            InterstitialAd.load(
                activity,
                adUnitId,
                request,
                object : InterstitialAdLoadCallback() {
                    /**
                     * 失败
                     */
                    override fun onAdFailedToLoad(e: LoadAdError) {
                        // Cleared so that a later load() call can try again.
                        loading = false

                        listener?.let {
                            AdException(e.message)
                            it.onAdLoadFailed()
                        }
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        loading = false
                        ad = interstitialAd
                        listener?.onAdLoaded()
                    }
                })
        }

    }

    override fun show() {
        // Local copy, so the callback and show() act on the ad held now, even though the field is
        // cleared below.
        val ad = ad
        ad?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            /**
             * 消失
             */
            override fun onAdDismissedFullScreenContent() {
                listener?.onAdClosed()
            }

            /**
             * 失败
             */
            override fun onAdFailedToShowFullScreenContent(e: AdError) {
                listener?.onAdClosed()
            }

            /**
             * 展示
             */
            override fun onAdShowedFullScreenContent() {
            }
        })
        ad?.show(activity)
        // Cleared right after show(), so isLoaded() turns false and load() may fetch the next ad;
        // an ad object is therefore shown at most once.
        this.ad = null
    }

    override fun isLoaded(): Boolean {
        return ad != null
    }

}
