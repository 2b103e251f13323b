/*
 * Shared Robolectric scaffolding with two parts. A lazily started local ApiServer publishes its
 * URL as system properties for both API clients. AppTest resets the flags and preferences, binds
 * VpnStateService, and offers helpers to drive the main looper, tap views and follow started
 * activities. Every test touches Server.api first, so the properties are set before any client is
 * created.
 */
package com.drarelia.turbo

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import apiserver.ApiServer
import app.network.ApiClients
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVpnService
import org.strongswan.android.logic.VpnStateService

/** The replacement API server on loopback, started once; both API clients point at it. */
object Server {
    /**
     * lazy starts the server only once, however many tests touch it.
     */
    val api: ApiServer by lazy {
        ApiServer().also {
            System.setProperty("api.config.url", it.url)
            System.setProperty("api.vpn.url", it.url)
        }
    }
}

/** Runs the app in Robolectric against the replacement server, with the stand-in VPN engine bound. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var vpn: VpnStateService

    @Before
    fun startHost() {
        Server.api
        // The flags are process-wide statics, so each test is reset to the companion's initial
        // values, whatever an earlier test left behind.
        MyApp.showAdTag = false
        MyApp.interstitialEnabled = false
        MyApp.nativeAdRefreshInterval = 60
        SPUtils.getInstance().clear()
        // A null prepare result means VpnService.prepare reports permission as already granted, so
        // connecting needs no consent screen.
        ShadowVpnService.setPrepareResult(null)
        val app = RuntimeEnvironment.getApplication()
        vpn = Robolectric.setupService(VpnStateService::class.java)
        // Binding to VpnStateService now returns this instance's binder, so the app and the test
        // see one shared service state.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, VpnStateService::class.java), vpn.onBind(null))
    }

    @After
    fun tearDownGlide() = Glide.tearDown()

    /** Runs the main looper (and its clock) until the condition holds. */
    fun idleUntil(condition: () -> Boolean) {
        // Wall time is capped at 20 seconds, while each pass advances the looper clock by 100 ms,
        // so posted delays fire without real waiting.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The short sleep lets background threads, such as network calls, make progress
            // between passes.
            Thread.sleep(5)
        }
    }

    /** A real tap: a down and an up at the view's centre, sent through the activity's window. */
    fun tap(activity: Activity, view: View) {
        // Idling first makes sure layout has run, so the view has a position and a size.
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.dispatchTouchEvent(
                MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** The next activity that the given one started, waited for. */
    fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    fun saveNode(id: Long, name: String, flag: String = "") {
        SPUtils.getInstance().put("NODE_ID", id)
        SPUtils.getInstance().put("NODE_NAME", name)
        SPUtils.getInstance().put("NODE_IMG", flag)
    }

    /** Points the config client at another server, or back at the replacement one. */
    fun useConfigServer(url: String) {
        System.setProperty("api.config.url", url)
        // Clearing the cached field makes ApiClients build a new config client from the property
        // on its next use.
        ApiClients::class.java.getDeclaredField("configApi").apply { isAccessible = true }.set(null, null)
    }
}
