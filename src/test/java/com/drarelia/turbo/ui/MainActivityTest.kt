/*
 * End-to-end tests of MainActivity against the local API server and the bound VpnStateService.
 * They cover the saved node and ad tag on start, native ad refresh timing, connect and disconnect
 * leading to FinishActivity, and changes made by the service itself. They also cover the
 * notification toggle, the busy look while a state settles, and three failure paths. The state
 * image is compared by the resource it was created from, never by pixels.
 */
package com.drarelia.turbo.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.drarelia.turbo.AppTest
import com.drarelia.turbo.MyApp
import com.drarelia.turbo.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import org.strongswan.android.data.VpnProfile
import org.strongswan.android.logic.VpnStateService.State

class MainActivityTest : AppTest() {
    /**
     * The idleUntil condition holds at once, so main() is just a launch with no extra looper time.
     */
    private fun main(): MainActivity = launch(MainActivity::class.java).get().also { idleUntil { true } }

    /**
     * createdFromResId gives the mipmap the state image was set from, so each look is compared by
     * resource id.
     */
    private fun MainActivity.stateImage() = shadowOf(binding.layoutMain.imgCloseDrawer.drawable).createdFromResId

    /**
     * Only the gateway is set: a loopback gateway lets the engine connect, while an empty one
     * drives it into its error state.
     */
    private fun profile(gateway: String) =
        Bundle().apply { putSerializable("profile", VpnProfile().apply { setGateway(gateway) }) }

    @Test
    fun mainScreenShowsSavedNodeAdTagNativeAdAndDrawer() {
        saveNode(2, "Loopback Two", FLAG)
        // The flag is set after startHost reset it and before launch, so onCreate sees it.
        MyApp.showAdTag = true
        val main = main()
        val ui = main.binding.layoutMain
        assertEquals("Loopback Two", ui.tvDelay.text)
        assertEquals(View.VISIBLE, ui.tvAdTag.visibility)
        // The native ad and the flag image both arrive asynchronously, so each is waited for
        // before the layout is checked.
        idleUntil { ui.nativeAd.nativeAd != null }
        idleUntil { ui.imgCurrentCountry.drawable != null }
        assertEquals("Test Ad", ui.nativeAd.findViewById<TextView>(R.id.primary)!!.text)

        // Robolectric draws no frames, so the drawer's slide is stepped by hand.
        val drawer = main.binding.drawerLayout
        ui.llOne.performClick()
        idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        main.binding.imgCloseDrawer.performClick()
        idleUntil { drawer.computeScroll(); !drawer.isDrawerVisible(GravityCompat.START) }
    }

    @Test
    fun nativeAdReloadsEveryIntervalAndOnceWhenZero() {
        // With a 2-second interval, advancing the clock by exactly 2 seconds must swap in a new ad
        // object.
        MyApp.nativeAdRefreshInterval = 2
        val ui = main().binding.layoutMain
        val first = ui.nativeAd.nativeAd
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNotSame(first, ui.nativeAd.nativeAd)
        assertNull(first!!.headline)

        MyApp.nativeAdRefreshInterval = 0
        // showAdTag is back to false from startHost, so the tag is hidden.
        assertEquals(View.GONE, main().binding.layoutMain.tvAdTag.visibility)
        // With an interval of 0, one ad loads, and five seconds of looper time bring no reload, so
        // the same object stays.
        val once = launch(MainActivity::class.java).get().binding.layoutMain.nativeAd
        idleUntil { once.nativeAd != null }
        val ad = once.nativeAd
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertSame(ad, once.nativeAd)
    }

    @Test
    fun connectFetchesSavedNodeAndOpensFinishWithItsLocation() {
        saveNode(1, "Loopback One")
        val main = main()
        main.binding.layoutMain.imgBtState.performClick()
        val finish = nextStarted(main)
        assertEquals(FinishActivity::class.java.name, finish.component?.className)
        assertEquals("Loopback One", finish.getStringExtra("LOCATION"))
        assertEquals("127.0.0.1", finish.getStringExtra("HOST"))
        // By the time FinishActivity is requested, the service is CONNECTED, a "Succeed" toast has
        // shown and the button shows ic_close.
        assertEquals(State.CONNECTED, vpn.state)
        assertEquals("Succeed", ShadowToast.getTextOfLatestToast())
        assertEquals(R.mipmap.ic_close, main.stateImage())

        // Back from the finish screen leaves the connection as it is.
        shadowOf(main).receiveResult(finish, Activity.RESULT_CANCELED, null)
        idleUntil { true }
        assertEquals(State.CONNECTED, vpn.state)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun tunnelStartedOrStoppedElsewhereUpdatesTheScreenUntilItIsDestroyed() {
        val controller = launch(MainActivity::class.java)
        val main = controller.get()
        // The connection is made through the service rather than the button, yet MainActivity
        // still opens FinishActivity and switches its image, because it follows the service's
        // state.
        vpn.connect(profile("127.0.0.1"), true)
        assertEquals(FinishActivity::class.java.name, nextStarted(main).component?.className)
        assertEquals(R.mipmap.ic_close, main.stateImage())
        vpn.disconnect()
        assertEquals(FinishActivity::class.java.name, nextStarted(main).component?.className)
        assertEquals(R.mipmap.ic_start, main.stateImage())

        // Once destroyed, the activity no longer reacts, so a new connection produces no toast.
        controller.pause().stop().destroy()
        ShadowToast.reset()
        vpn.connect(profile("127.0.0.1"), true)
        idleUntil { vpn.state == State.CONNECTED }
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun disconnectWaitsForAdThenOpensFinishWithoutLocation() {
        // The service is connected before the screen opens, so the screen starts with the ic_close
        // look.
        vpn.connect(profile("127.0.0.1"), true)
        idleUntil { vpn.state == State.CONNECTED }
        val main = main()
        assertEquals(R.mipmap.ic_close, main.stateImage())
        // A click while connected disconnects, and the finish screen gets no LOCATION, which is
        // what hides its info rows.
        main.binding.layoutMain.imgBtState.performClick()
        val finish = nextStarted(main)
        assertNull(finish.getStringExtra("LOCATION"))
        assertEquals(State.DISABLED, vpn.state)
        assertEquals("Disabled", ShadowToast.getTextOfLatestToast())
        assertEquals(R.mipmap.ic_start, main.stateImage())
    }

    @Test
    fun notificationActionTogglesTheConnection() {
        saveNode(3, "Loopback Three")
        val controller = launch(MainActivity::class.java)
        // The same notify.disconnect action connects to saved node 3 when idle and disconnects
        // when connected.
        controller.newIntent(Intent("notify.disconnect"))
        idleUntil { vpn.state == State.CONNECTED }
        controller.newIntent(Intent("notify.disconnect"))
        idleUntil { vpn.state == State.DISABLED }
    }

    @Test
    fun connectingAndDisconnectingShowTheLoadingLook() {
        val main = main()
        for (state in listOf(State.CONNECTING, State.DISCONNECTING)) {
            // Hiding the loader first proves that stateChanged turns it back on for both
            // transitional states.
            main.binding.layoutMain.imgBtLoading.visibility = View.GONE
            vpn.state = state
            // stateChanged is called directly so the screen redraws from the state just set.
            main.stateChanged()
            assertEquals(View.VISIBLE, main.binding.layoutMain.imgBtLoading.visibility)
            assertEquals(R.mipmap.ic_stop, main.stateImage())
        }
    }

    @Test
    fun failuresShowConnectionFailedAndTheDisabledLook() {
        // The engine's error state.
        var main = main()
        vpn.connect(profile(""), true)
        idleUntil { ShadowToast.getTextOfLatestToast() == "Connection Failed" }
        // A failure leaves ic_open, which differs from the ic_start shown after a normal
        // disconnect.
        assertEquals(R.mipmap.ic_open, main.stateImage())

        // A node that the API doesn't know.
        ShadowToast.reset()
        // Id 99 is unknown to the server, so its info lookup returns a null result and the connect
        // fails before any screen starts.
        saveNode(99, "Gone")
        main = main()
        main.binding.layoutMain.imgBtState.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Connection Failed" }
        assertEquals(R.mipmap.ic_open, main.stateImage())
        assertNull(shadowOf(main).nextStartedActivity)

        // The VPN permission refused.
        ShadowToast.reset()
        // A non-null prepare intent means permission must be asked, and the test answers the
        // consent screen with RESULT_CANCELED.
        ShadowVpnService.setPrepareResult(Intent())
        main = main()
        main.binding.layoutMain.imgBtState.performClick()
        shadowOf(main).receiveResult(Intent(), Activity.RESULT_CANCELED, null)
        idleUntil { ShadowToast.getTextOfLatestToast() == "Connection Failed" }
        assertEquals(R.mipmap.ic_open, main.stateImage())
    }

    companion object {
        const val FLAG = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOQizqBFTEMLQkAGBlQATpZBa0AAAAASUVORK5CYII="
    }
}
