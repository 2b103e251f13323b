/*
 * Passes full-screen events from an app open ad to the AppOpenManager's listener; dismissal and a
 * failure to show both report onAdClosed.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdFullScreenCallback(val manager: AppOpenManager) :
    FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {}

    override fun onAdDismissedFullScreenContent() {
        manager.listener?.onAdClosed()
    }

    override fun onAdFailedToShowFullScreenContent(e: AdError) {
        manager.listener?.onAdClosed()
    }
}
