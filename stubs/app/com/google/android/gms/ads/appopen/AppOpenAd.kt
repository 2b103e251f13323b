// Stand-in for the Google Mobile Ads SDK (not served here): an app-open ad, loaded blank.
package com.google.android.gms.ads.appopen

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.LoadAdError

class AppOpenAd private constructor() : FullScreenAd() {
    abstract class AppOpenAdLoadCallback {
        abstract fun onAdLoaded(ad: AppOpenAd)
        abstract fun onAdFailedToLoad(e: LoadAdError)
    }

    companion object {
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) {
            // This always calls onAdLoaded, while the SDK may call onAdFailedToLoad instead.
            FullScreenAd.answer { callback.onAdLoaded(AppOpenAd()) }
        }
    }
}
