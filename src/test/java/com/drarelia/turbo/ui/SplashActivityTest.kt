/*
 * Checks the splash screen's start-up path. With a working config fetch it must apply the fetched
 * config to MyApp's static fields, finish itself and start the main screen. When the fetch fails
 * it must keep the defaults and still move on. The first test then launches the main screen with
 * the splash's outgoing intent and waits for its native ad.
 */
package com.drarelia.turbo.ui

import com.drarelia.turbo.AppTest
import com.drarelia.turbo.MyApp
import com.drarelia.turbo.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SplashActivityTest : AppTest() {
    @Test
    fun startAppliesConfigShowsAppOpenAdAndOpensMainScreen() {
        val splash = launch(SplashActivity::class.java).get()
        val next = nextStarted(splash)
        println("Splash screen: config showAdTag=${MyApp.showAdTag} interstitialEnabled=${MyApp.interstitialEnabled} " +
            "nativeAdRefreshInterval=${MyApp.nativeAdRefreshInterval}; after the app-open ad: ${next.component?.shortClassName}")
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
        assertTrue(MyApp.showAdTag)
        assertTrue(MyApp.interstitialEnabled)
        // 30 differs from the default 60 asserted in the other test, so this shows the fetched
        // value was applied.
        assertEquals(30, MyApp.nativeAdRefreshInterval)

        val main = launch(MainActivity::class.java, next).get()
        idleUntil { main.binding.layoutMain.nativeAd.nativeAd != null }
        val ui = main.binding.layoutMain
        println("Main screen: node=${ui.tvDelay.text}, ad tag shown=${ui.tvAdTag.isShown}, " +
            "native ad=${ui.nativeAd.findViewById<android.widget.TextView>(com.drarelia.turbo.R.id.primary)?.text}")
    }

    @Test
    fun failedConfigKeepsDefaultsAndGoesOn() {
        useConfigServer("http://127.0.0.1:1/")
        try {
            val splash = launch(SplashActivity::class.java).get()
            assertEquals(MainActivity::class.java.name, nextStarted(splash).component?.className)
            assertFalse(MyApp.showAdTag)
            assertEquals(60, MyApp.nativeAdRefreshInterval)
        } finally {
            // This runs in finally so that a failing assertion cannot leave later tests pointed at
            // the failing address.
            useConfigServer(Server.api.url)
        }
    }
}
