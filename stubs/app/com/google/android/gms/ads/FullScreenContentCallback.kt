// Stand-in for the Google Mobile Ads SDK (not served here): what a full-screen ad reports.
package com.google.android.gms.ads

open class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(e: AdError) {}
}
