/*
 * Robolectric tests of the ad managers and the native ad view, with an AboutActivity as host. A
 * recorder listener logs every callback in order, so each test compares the whole event sequence.
 */
package app.ads

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ads.base.AdManagerBase
import com.drarelia.turbo.AppTest
import com.drarelia.turbo.R
import com.drarelia.turbo.ads.SampleNativeAdGG
import com.drarelia.turbo.ui.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AdsTest : AppTest() {
    private val events = mutableListOf<String>()
    private val recorder = object : AdManagerBase.Listener {
        override fun onAdLoaded() { events += "loaded" }
        override fun onAdLoadFailed() { events += "failed" }
        override fun onAdClosed() { events += "closed" }
    }

    private fun activity() = launch(AboutActivity::class.java).get()

    @Test
    fun interstitialLoadsOneAdAtATimeAndShowsItOnce() {
        val ads = InterstitialManager(activity()).apply { listener = recorder }
        ads.load()
        // A second load while one is still pending must not start another, as the single "loaded"
        // below shows.
        ads.load()
        idleUntil { ads.isLoaded() }
        // A load once an ad is ready must also add no event.
        ads.load()
        idleUntil { true }
        assertEquals(listOf("loaded"), events)

        ads.show()
        // The second show finds no ad, so exactly one "closed" is recorded and nothing stays
        // loaded.
        ads.show()
        assertEquals(listOf("loaded", "closed"), events)
        assertFalse(ads.isLoaded())
    }

    @Test
    fun appOpenLoadsAndShowsThroughItsCallbacks() {
        val ads = AppOpenManager(activity()).apply { listener = recorder }
        ads.load()
        idleUntil { ads.isLoaded() }
        // loadedTime is stamped when the ad arrives, so it is positive as soon as isLoaded holds.
        assertTrue(ads.loadedTime > 0)
        ads.show()
        assertEquals(listOf("loaded", "closed"), events)
    }

    @Test
    fun nativeAdFillsItsLayoutWhenItArrives() {
        val view = SampleNativeAdGG(activity())
        view.loadAd("test", R.layout.ad_native_large)
        // The views are filled when the ad arrives, so they are checked only after nativeAd is
        // set.
        idleUntil { view.nativeAd != null }
        assertEquals("Test Ad", view.findViewById<TextView>(R.id.primary)!!.text)
        assertEquals("Open", view.findViewById<Button>(R.id.cta)!!.text)
        assertNotNull(view.findViewById<ImageView>(R.id.icon)!!.drawable)
    }
}
