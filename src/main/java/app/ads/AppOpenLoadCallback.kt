/*
 * Handles the result of an app open ad load for AppOpenManager. On success it stores the ad and
 * the load time, then notifies the listener; on failure it only notifies the listener.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.drarelia.turbo.ads.base.AdException

class AppOpenLoadCallback(val manager: AppOpenManager) :
    AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        manager.ad = ad
        // Wall-clock milliseconds at which the ad arrived, kept in the manager's loadedTime field.
        manager.loadedTime = System.currentTimeMillis()

        manager.listener?.onAdLoaded()
    }

    override fun onAdFailedToLoad(e: LoadAdError) {
        manager.listener?.let {
            AdException(e.message)
            it.onAdLoadFailed()
        }
    }
}
