// Stand-in for the Google Mobile Ads SDK (not served here): an interstitial ad, loaded blank.
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd

class InterstitialAd private constructor() : FullScreenAd() {
    companion object {
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            // This always succeeds, while the SDK can call onAdFailedToLoad instead.
            FullScreenAd.answer { callback.onAdLoaded(InterstitialAd()) }
        }
    }
}
