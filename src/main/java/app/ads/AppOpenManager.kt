/*
 * Loads and shows one app open ad for an activity. load() passes AppOpenLoadCallback, which fills
 * ad when the load succeeds; show() attaches AdFullScreenCallback and does nothing while ad is
 * null; isLoaded() only checks whether ad is set.
 */
package app.ads

import android.app.Activity
import app.ads.base.AdManagerBase
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenManager(context: Activity) : AdManagerBase(1) {
    var ad: AppOpenAd? = null
    @JvmField
    var loadedTime: Long = 0
    val activity: Activity
    val adUnitId: String

    init {
        activity = context
        adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID"
    }

    override fun load() {
        AppOpenAd.load(activity, adUnitId, AdRequest.Builder().build(), AppOpenLoadCallback(this))
    }

    override fun show() {
        ad?.setFullScreenContentCallback(AdFullScreenCallback(this))
        ad?.show(activity)
    }

    override fun isLoaded(): Boolean {
        return ad != null
    }
}
