/*
 * Main screen of a VPN client that drives the connect button, the status views and the ad slots
 * from the state of a bound VpnStateService. onCreate binds the service, and onServiceConnected
 * stores it and registers this activity as its listener. A tap runs connect(), which either
 * disconnects or goes through the system VPN consent step to getNodeInfo, which fetches a node
 * profile and hands it to vpnService.connect. Each state the service reports comes back through
 * stateChanged, which updates the views and opens FinishActivity; returning from it can start
 * getNodeInfo again. The fields vpnService, connecting, nodeName, nodeHost and the two
 * interstitial managers carry state between these steps.
 */
package com.drarelia.turbo.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.ads.InterstitialManager
import app.network.ApiClients
import ui.ConnectClickListener
import ui.CountryClickListener
import ui.AboutClickListener
import ui.CloseDrawerClickListener
import ui.OpenDrawerClickListener
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.drarelia.turbo.MyApp
import com.drarelia.turbo.R
import com.drarelia.turbo.databinding.ActivityMainBinding
import dialog.LoadingDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.strongswan.android.data.VpnProfile
import org.strongswan.android.data.VpnType
import org.strongswan.android.logic.VpnStateService

/**
 * Only gets stateChanged callbacks after onServiceConnected registers it, so state changes before
 * the binding completes are not shown.
 */
class MainActivity : ComponentActivity(), VpnStateService.VpnStateListener {
    companion object {
        private const val defaultState = 0
    }

    lateinit var binding: ActivityMainBinding
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected; every use goes
     * through ?., so calls made in those windows do nothing.
     */
    private var vpnService: VpnStateService? = null
    /**
     * True from onResume until onPause; onServiceConnected reads it to decide whether to redraw
     * the connected look.
     */
    private var resumed = false
    private lateinit var mServiceConnection: VpnServiceConnection

    private inner class VpnServiceConnection : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {

            vpnService = (service as VpnStateService.LocalBinder).service

            // The listener is registered however the binding completes; the connected look is
            // restored only when the binding completes while the activity is resumed.
            vpnService?.registerListener(this@MainActivity)
            if (resumed) {
                if (vpnService?.state == VpnStateService.State.CONNECTED) {
                    binding.layoutMain.imgBtLoading.visibility = View.GONE
                    binding.layoutMain.connectAnimation.setImageResource(R.mipmap.ic_connected)
                    binding.layoutMain.imgCloseDrawer.setImageResource(R.mipmap.ic_close)
                }
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {

            // The listener registration is left as it is; later ?. calls on vpnService are skipped
            // until a new binding arrives.
            vpnService = null

        }
    }

    /**
     * Stays -1 until getNodeInfo reads NODE_ID from SPUtils; it is sent to getVpnInfo as a decimal
     * string.
     */
    private var nodeId: Long = -1;
    /**
     * Returning from FinishActivity calls getNodeInfo only when a node was tapped there
     * (RESULT_OK); going back from it leaves the connection as it is.
     */
    private val finishLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) getNodeInfo()
    }
    /**
     * On RESULT_OK it runs connect(), which disconnects when the service is CONNECTED and
     * otherwise starts a new connection.
     */
    val connectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) connect()
    }
    private lateinit var interAdConnected: InterstitialManager

    private lateinit var interAdDisconnect: InterstitialManager

    @SuppressLint("HandleLeak")
    private val handler = Handler()
    /**
     * Ticks once a second while the activity is resumed. With an interval N it loads an ad
     * whenever elapsedSeconds is a multiple of N; with N = 30 that is at ticks 0, 30, 60 and so
     * on. An interval of 0 loads once and does not reschedule, which also keeps the modulo below
     * from dividing by zero.
     */
    private val adRefreshRunnable = object : Runnable {
        override fun run() {
            if (MyApp.nativeAdRefreshInterval == 0) {
                binding.layoutMain.nativeAd.loadAd("ca-app-pub-0000000000000000/0000000000", R.layout.ad_native_default)
                return
            }

            if (elapsedSeconds % MyApp.nativeAdRefreshInterval == 0) {
                binding.layoutMain.nativeAd.loadAd("ca-app-pub-0000000000000000/0000000000", R.layout.ad_native_default)
            }

            elapsedSeconds++
            handler.postDelayed(this, 1000) // 1秒后继续执行
        }
    }

    // 页面显示计时器
    private var elapsedSeconds: Int = 0

    /**
     * Filled in getNodeInfo from the fetched node and sent as the LOCATION and HOST extras when
     * the CONNECTED state opens FinishActivity.
     */
    private var nodeName = ""
    private var nodeHost = ""

    /**
     * Set when the CONNECTING animation starts and cleared by every other state and by a failed
     * fetch, so a repeated CONNECTING report does not restart the animation.
     */
    private var connecting = false

    /**
     * Gets the result of the system VPN consent dialog. Consent goes straight to getNodeInfo. A
     * refusal shows a loading dialog, waits for an interstitial, puts the button back to the
     * disabled look and shows the ad.
     */
    private val prepareVpnLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            getNodeInfo()
        } else {
            val loadingDialog = LoadingDialog(this)
            loadingDialog.show()
            val interAd = InterstitialManager(this)
            interAd.load()
            lifecycleScope.launch {
                // 超过10秒自动关闭loading
                for (i in 0..10) {
                    delay(1000)
                    if (interAd.isLoaded()) {
                        break
                    }
                }

                loadingDialog.dismiss()
                binding.layoutMain.imgBtLoading.visibility = View.GONE
                binding.layoutMain.connectAnimation.cancelAnimation()
                binding.layoutMain.connectAnimation.setImageResource(R.mipmap.ic_disabled)
                binding.layoutMain.imgCloseDrawer.setImageResource(R.mipmap.ic_open)
                Toast.makeText(this@MainActivity, "Connection Failed", Toast.LENGTH_SHORT).show()

                interAd.show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The binding must be assigned here before anything else runs, because the service
        // callback, the listener and the ad runnable all read it.
        binding = ActivityMainBinding.inflate(layoutInflater)


        setContentView(binding.root)


        // 设置沉浸式状态栏
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.init()


        binding.tvState.setOnClickListener(AboutClickListener(this))
        binding.tvCurrentCountry.setOnClickListener(CountryClickListener(this))
        binding.layoutMain.imgBtState.setOnClickListener(ConnectClickListener(this))

        binding.imgCloseDrawer.setOnClickListener(CloseDrawerClickListener(this, 0x01))
        binding.layoutMain.llOne.setOnClickListener(OpenDrawerClickListener(this, 0x01))

        // This imgCloseDrawer sits inside layoutMain and toggles the connection; the top-level
        // imgCloseDrawer above closes the drawer.
        binding.layoutMain.imgCloseDrawer.setOnClickListener(ConnectClickListener(this))


        mServiceConnection = VpnServiceConnection();
        // BIND_AUTO_CREATE creates the service if needed. The binder arrives later in
        // onServiceConnected, so vpnService is still null when onCreate returns.
        bindService(Intent(this, VpnStateService::class.java), mServiceConnection, BIND_AUTO_CREATE)

        // The spinner keeps turning for the life of the activity; the state handlers only show or
        // hide it.
        val rotationAnimator = ObjectAnimator.ofFloat(binding.layoutMain.imgBtLoading, "rotation", 0f, 360f)
        rotationAnimator.duration = 1000 // 动画时长，单位为毫秒
        rotationAnimator.repeatCount = ObjectAnimator.INFINITE // 无限循环
        rotationAnimator.repeatMode = ObjectAnimator.RESTART // 重复方式为从头开始

        rotationAnimator.start() // 开始动画

        if (MyApp.showAdTag) {
            binding.layoutMain.tvAdTag.visibility = View.VISIBLE
        } else {
            binding.layoutMain.tvAdTag.visibility = View.GONE
        }

    }


    override fun onDestroy() {
        super.onDestroy()

        // Frees the current native ad object, if one was loaded.
        binding.layoutMain.nativeAd.nativeAd?.destroy()

        // This matches the registerListener and bindService calls.
        vpnService?.unregisterListener(this)
        // Matches the bindService call in onCreate.
        unbindService(mServiceConnection)

    }

    /**
     * When a running instance gets a new intent, it redraws the connected look. The
     * notify.disconnect action runs connect(), which disconnects when the tunnel is CONNECTED.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (vpnService?.state == VpnStateService.State.CONNECTED) {
            binding.layoutMain.imgBtLoading.visibility = View.GONE
            binding.layoutMain.connectAnimation.setImageResource(R.mipmap.ic_connected)
            binding.layoutMain.imgCloseDrawer.setImageResource(R.mipmap.ic_close)
        }


        val action = intent?.action

        if (action == "notify.disconnect") {
            connect()
        }

    }

    override fun onPause() {
        super.onPause()

        resumed = false
        // Stops the one-second ticks while paused; onResume posts the runnable again.
        handler.removeCallbacks(adRefreshRunnable)

    }

    override fun onResume() {
        super.onResume()
        resumed = true
        val name = SPUtils.getInstance().getString("NODE_NAME")
        val img = SPUtils.getInstance().getString("NODE_IMG")
        // An empty NODE_NAME means no node is stored, so the flag and name are only loaded when
        // one exists.
        if (name == "") {
            binding.layoutMain.imgCurrentCountry.visibility = View.VISIBLE
        } else {
            binding.layoutMain.imgCurrentCountry.visibility = View.VISIBLE
            Glide.with(this)
                .load(img)
                .into(binding.layoutMain.imgCurrentCountry)
            binding.layoutMain.tvDelay.text = name
        }

        // A zero delay makes the first tick run right away, so an ad can load as soon as the
        // screen resumes.
        handler.postDelayed(adRefreshRunnable, 0)
    }

    /**
     * Any error state takes precedence over the reported state: it resets the button to disabled,
     * whatever the state is.
     */
    override fun stateChanged() {
        if (vpnService?.errorState != VpnStateService.ErrorState.NO_ERROR) {
            binding.layoutMain.imgBtLoading.visibility = View.GONE
            binding.layoutMain.connectAnimation.cancelAnimation()
            binding.layoutMain.connectAnimation.setImageResource(R.mipmap.ic_disabled)
            binding.layoutMain.imgCloseDrawer.setImageResource(R.mipmap.ic_open)
            Toast.makeText(this, "Connection Failed", Toast.LENGTH_SHORT).show()
            connecting = false
        } else {
            when (vpnService?.state) {
                VpnStateService.State.DISABLED -> {
                    binding.layoutMain.imgBtLoading.visibility = View.GONE
                    binding.layoutMain.connectAnimation.cancelAnimation()
                    binding.layoutMain.connectAnimation.setImageResource(R.mipmap.ic_finish)
                    binding.layoutMain.imgCloseDrawer.setImageResource(R.mipmap.ic_start)
                    Toast.makeText(this, "Disabled", Toast.LENGTH_SHORT).show()
                    connecting = false

                    // Opened without extras here; if it returns RESULT_OK, finishLauncher runs
                    // getNodeInfo and connects again.
                    finishLauncher.launch(Intent(this, FinishActivity::class.java))

                    // interAdDisconnect is only assigned in connect() when the state is CONNECTED;
                    // a tunnel stopped elsewhere shows no ad.
                    if (::interAdDisconnect.isInitialized) interAdDisconnect.show()
                }
                VpnStateService.State.CONNECTED -> {
                    binding.layoutMain.imgBtLoading.visibility = View.GONE
                    binding.layoutMain.connectAnimation.setImageResource(R.mipmap.ic_connected)
                    binding.layoutMain.imgCloseDrawer.setImageResource(R.mipmap.ic_close)
                    Toast.makeText(this, "Succeed", Toast.LENGTH_SHORT).show()
                    connecting = false


                    finishLauncher.launch(
                        Intent(this, FinishActivity::class.java)
                            .putExtra("LOCATION", nodeName)
                            .putExtra("HOST", nodeHost)
                    )

                    // interAdConnected is assigned in getNodeInfo() before vpnService.connect is
                    // called; a connection started elsewhere shows no ad.
                    if (::interAdConnected.isInitialized) interAdConnected.show()
                }
                VpnStateService.State.CONNECTING -> {
                    // Only the first CONNECTING report of an attempt sets up the looping Lottie
                    // animation.
                    if (!connecting) {
                        binding.layoutMain.imgBtLoading.visibility = View.VISIBLE
                        binding.layoutMain.connectAnimation.setImageAssetsFolder("vpn_connecting/images")
                        binding.layoutMain.connectAnimation.setAnimation("vpn_connecting/data.json")

                        // 无限循环播放
                        binding.layoutMain.connectAnimation.repeatCount = -1
                        binding.layoutMain.connectAnimation.playAnimation()
                        binding.layoutMain.imgCloseDrawer.setImageResource(R.mipmap.ic_stop)
                        connecting = true


                    }

                }
                // Only the spinner and the stop icon change here; the DISABLED report that follows
                // sets the final look.
                VpnStateService.State.DISCONNECTING -> {
                    binding.layoutMain.imgBtLoading.visibility = View.VISIBLE
                    binding.layoutMain.imgCloseDrawer.setImageResource(R.mipmap.ic_stop)
                    connecting = false

                }

                else -> {}
            }
        }

    }

    /**
     * Toggles the tunnel. When CONNECTED it shows the spinner and disconnects after the ad wait;
     * otherwise it asks for VPN consent if needed and then fetches the node.
     */
    fun connect() {
        if (vpnService?.state == VpnStateService.State.CONNECTED) {

            binding.layoutMain.imgBtLoading.visibility = View.VISIBLE
            binding.layoutMain.imgCloseDrawer.setImageResource(R.mipmap.ic_stop)

            interAdDisconnect = InterstitialManager(this)
            interAdDisconnect.load()

            // Disconnects after at most 11 one-second waits, or sooner once the ad is loaded; the
            // ad itself is shown later when stateChanged reports DISABLED.
            lifecycleScope.launch {
                // 最多等待11秒插屏广告加载，然后断开连接
                for (i in 0..10) {
                    delay(1000)
                    if (interAdDisconnect.isLoaded()) {
                        break
                    }
                }
                vpnService?.disconnect()
            }

        } else {
            // prepare returns null when this app already holds VPN permission; otherwise the
            // returned intent opens the consent dialog.
            val vpnPrepareIntent: Intent? = VpnService.prepare(this)
            if (vpnPrepareIntent != null) {
                prepareVpnLauncher.launch(vpnPrepareIntent)
            } else {
                getNodeInfo()
            }
        }
    }

    /**
     * Reads the stored node id, fetches that node's connection data, builds an IKEv2 EAP profile
     * from it, waits for the connected interstitial and then asks the service to connect.
     * Afterwards it shows the node's flag and name. All of this runs in a lifecycleScope
     * coroutine, so it is cancelled if the activity is destroyed.
     */
    private fun getNodeInfo() {
        nodeId = SPUtils.getInstance().getLong("NODE_ID")
        // The state is set to CONNECTING before the network request, so the connecting state is in
        // place during the fetch and the ad wait; a failure puts the earlier state back.
        val previousState = vpnService?.state
        vpnService?.state = VpnStateService.State.CONNECTING
        lifecycleScope.launch {
            try {
                val response = ApiClients.getVpnApi()
                    .getVpnInfo(nodeId.toString())

                //赋值 一下主页就可以看到节点信息了
                val vp = response.result!!;

                val profile = VpnProfile()
                profile.setId(vp.b01)
                profile.setName(vp.b02)
                profile.setGateway(vp.b03)
                profile.setUsername(vp.b04)
                profile.setPassword(vp.b05)
                profile.setMTU(1400)
                // IKEV2_EAP authenticates with the username and password set above; the MTU is
                // fixed at 1400 whatever the server returns.
                profile.setVpnType(VpnType.IKEV2_EAP)

                val bundle = Bundle()
                // The service reads the profile from this bundle under the "profile" key.
                bundle.putSerializable("profile", profile)

                interAdConnected = InterstitialManager(this@MainActivity)
                interAdConnected.load()

                // 最多等待11秒插屏广告加载
                for (i in 0..10) {
                    delay(1000)
                    if (interAdConnected.isLoaded()) {
                        break
                    }
                }


                // The call comes only after the ad wait, so the tunnel starts at most about 11
                // seconds after the fetch.
                vpnService?.connect(bundle, true)

                binding.layoutMain.imgCurrentCountry.visibility = View.VISIBLE
                nodeName = vp.b02
                nodeHost = vp.b03

                Glide.with(this@MainActivity)
                    .load(vp.flag)
                    .into(binding.layoutMain.imgCurrentCountry)
                binding.layoutMain.tvDelay.text = vp.b02


            } catch (e: Exception) {


                // Any failure, whether from the request or a profile setter, resets the
                // UI to disabled and the service to its state before the request.
                previousState?.let { vpnService?.state = it }
                connecting = false
                binding.layoutMain.connectAnimation.cancelAnimation()
                binding.layoutMain.connectAnimation.setImageResource(R.mipmap.ic_disabled)
                binding.layoutMain.imgCloseDrawer.setImageResource(R.mipmap.ic_open)
                binding.layoutMain.imgBtLoading.visibility = View.GONE
                Toast.makeText(this@MainActivity, "Connection Failed", Toast.LENGTH_SHORT).show()

                // The exception is only printed; nothing is rethrown, so the coroutine ends
                // quietly.
                e.printStackTrace()

            }
        }
    }

}
