// Stand-in for the Google Mobile Ads SDK (not served here): the ad loader's listener, with the
// members that the app overrides.
package com.google.android.gms.ads

open class AdListener {
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    open fun onAdLoaded() {}
}
