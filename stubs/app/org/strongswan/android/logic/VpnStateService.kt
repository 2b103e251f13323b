// Stand-in for strongSwan's VPN engine (not served here): a bound service that walks the
// connection states and tells its listeners on the main looper. No tunnel is built.
package org.strongswan.android.logic

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.net.InetAddress
import java.net.UnknownHostException
import org.strongswan.android.data.VpnProfile

class VpnStateService : Service() {
    enum class State { DISABLED, CONNECTING, CONNECTED, DISCONNECTING }

    enum class ErrorState { NO_ERROR, LOOKUP_FAILED }

    interface VpnStateListener {
        fun stateChanged()
    }

    inner class LocalBinder : Binder() {
        val service: VpnStateService
            get() = this@VpnStateService
    }

    private val listeners = HashSet<VpnStateListener>()
    private val handler = Handler(Looper.getMainLooper())
    var state = State.DISABLED
    var errorState = ErrorState.NO_ERROR
        private set

    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    fun registerListener(listener: VpnStateListener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: VpnStateListener) {
        listeners.remove(listener)
    }

    fun connect(profileInfo: Bundle?, fromScratch: Boolean) {
        val gateway = (profileInfo?.getSerializable("profile") as VpnProfile).gateway
        change(State.CONNECTING, ErrorState.NO_ERROR)
        // Success depends only on resolving the gateway, which blocks the calling thread. A null,
        // empty or unresolvable name ends in DISABLED with LOOKUP_FAILED.
        val resolves = try {
            !gateway.isNullOrEmpty() && InetAddress.getByName(gateway) != null
        } catch (e: UnknownHostException) {
            false
        }
        if (resolves) {
            change(State.CONNECTED, ErrorState.NO_ERROR)
        } else {
            change(State.DISABLED, ErrorState.LOOKUP_FAILED)
        }
    }

    fun disconnect() {
        change(State.DISCONNECTING, ErrorState.NO_ERROR)
        change(State.DISABLED, ErrorState.NO_ERROR)
    }

    private fun change(next: State, error: ErrorState) {
        handler.post {
            state = next
            errorState = error
            listeners.forEach { it.stateChanged() }
        }
    }
}
