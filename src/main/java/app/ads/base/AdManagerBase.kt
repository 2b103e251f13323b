/*
 * Base for one ad kind: load it, ask whether it is loaded, then show it, with results reported to
 * the optional Listener.
 */
package app.ads.base

/**
 * type tells the ad kinds apart: 0 interstitial, 1 app open.
 */
abstract class AdManagerBase(val type: Int) {
    var listener: Listener? = null

    abstract fun load()

    abstract fun show()

    abstract fun isLoaded(): Boolean

    interface Listener {
        fun onAdLoaded()
        fun onAdLoadFailed()
        fun onAdClosed()
    }
}
