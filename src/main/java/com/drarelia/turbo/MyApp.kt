/*
 * Initialises the utility library before any screen runs and keeps process-wide ad flags, which
 * SplashActivity overwrites from the remote config.
 */
package com.drarelia.turbo

import android.app.Application
import com.blankj.utilcode.util.Utils

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
    }

    /**
     * Flags from the remote config; the defaults follow ConfigBean's.
     */
    companion object {
        var showAdTag = false
        var showLock = false
        var interstitialEnabled = false

        // Seconds between native ad reloads; 0 loads the ad once.
        var nativeAdRefreshInterval = 60
    }
}
