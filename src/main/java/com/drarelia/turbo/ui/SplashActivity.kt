/*
 * A lifecycle coroutine fetches the remote config and then loads the app-open ad, whose listener
 * drives navigation. A loaded ad is shown, and either a failed load or the ad's close opens
 * MainActivity and finishes the splash. The config step comes first so the flags are set before
 * the main screen reads them.
 */
package com.drarelia.turbo.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AppOpenManager
import app.ads.base.AdManagerBase
import app.network.ApiClients
import com.drarelia.turbo.MyApp
import com.drarelia.turbo.databinding.ActivitySplashBinding
import kotlinx.coroutines.launch

/**
 * The launcher: applies the remote config to MyApp's flags, shows the app-open ad, then opens
 * MainActivity. A config that fails keeps the defaults.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        lifecycleScope.launch {
            try {
                // The !! turns a missing result into an exception, so an empty reply also keeps
                // the defaults.
                val config = ApiClients.getConfigApi().getConfig(packageName).result!!
                MyApp.showAdTag = config.isShowAdTag == "1"
                // The assignments run in order, so a refreshNativeTime that is not an integer
                // leaves showAdTag applied but interstitialEnabled at its default.
                MyApp.nativeAdRefreshInterval = config.refreshNativeTime.toInt()
                MyApp.interstitialEnabled = config.backAds == "1"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val appOpenAd = AppOpenManager(this@SplashActivity)
            appOpenAd.listener = object : AdManagerBase.Listener {
                override fun onAdLoaded() = appOpenAd.show()
                override fun onAdLoadFailed() = openMain()
                override fun onAdClosed() = openMain()
            }
            appOpenAd.load()
        }
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
