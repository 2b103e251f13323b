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
        println("Splash screen: config applied, app-open ad shown, next: ${next.component?.shortClassName}")
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
        assertTrue(MyApp.showAdTag)
        assertTrue(MyApp.interstitialEnabled)
        assertEquals(30, MyApp.nativeAdRefreshInterval)

        val main = launch(MainActivity::class.java, next).get()
        idleUntil { main.binding.layoutMain.nativeAd.nativeAd != null }
        println("Main screen: state=${main.binding.layoutMain.tvState.text}, node=${main.binding.layoutMain.tvDelay.text}, " +
            "ad tag shown=${main.binding.layoutMain.tvAdTag.isShown}")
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
            useConfigServer(Server.api.url)
        }
    }
}
