// Stand-in for the Google Mobile Ads SDK (not served here): what an interstitial load reports.
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAdLoadCallback {
    abstract fun onAdLoaded(interstitialAd: InterstitialAd)
    abstract fun onAdFailedToLoad(e: LoadAdError)
}
