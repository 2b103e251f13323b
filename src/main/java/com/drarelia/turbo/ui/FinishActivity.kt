/*
 * Shows a location with its measured ping, a node list fetched from the API and a native ad that
 * reloads on a timer. onCreate fills the header and defers the list load until after layout. The
 * load appends nodes one at a time, then pings every node on a ten-thread pool and refreshes each
 * row whose ping succeeded. Tapping a row's child view marks that node as the only checked one,
 * saves it, and after two seconds returns RESULT_OK. The ad timer runs only between onResume and
 * onPause.
 */
package com.drarelia.turbo.ui

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.drarelia.turbo.MyApp
import com.drarelia.turbo.R
import com.drarelia.turbo.adapter.VpnListAdapter
import com.drarelia.turbo.databinding.ActivityFinishBinding
import dialog.LoadingDialog
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.ApiClients
import org.strongswan.android.data.VpnNodeInfo

class FinishActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFinishBinding
    private var executor: ExecutorService? = null
    /**
     * An empty string when the extra is missing, which makes onCreate hide the location rows and
     * skip the ping.
     */
    private val location by lazy { intent.getStringExtra("LOCATION").orEmpty() }
    private val host by lazy { intent.getStringExtra("HOST").orEmpty() }
    private val adapter = VpnListAdapter()
    private val vpnNodes = ArrayList<VpnNodeInfo>()
    /**
     * Read once on first access; the node whose b01 equals this id starts out checked.
     */
    private val currentId by lazy { SPUtils.getInstance().getLong("NODE_ID") }

    // Interval ads
    private var elapsedSeconds = 0
    /**
     * Created with no looper argument while the activity is built, so adTicker runs on that
     * thread's looper.
     */
    private val handler = Handler()
    /**
     * Ticks once a second while resumed. With an interval of 30, an ad loads at 0, 30, 60 s; an
     * interval of 0 loads one ad and stops the timer.
     */
    private val adTicker = object : Runnable {
        override fun run() {
            val intervalSec = MyApp.nativeAdRefreshInterval
            if (intervalSec != 0) {
                if (elapsedSeconds % intervalSec == 0) {
                    binding.nativeAd.loadAd(
                        "ca-app-pub-0000000000000000/0000000000",
                        R.layout.ad_native_large
                    )
                }
                // The count is never reset on pause, so after a resume the next load waits for the
                // next multiple of the interval.
                elapsedSeconds++
                handler.postDelayed(this, 1000)
            } else {
                // No repost here, so the timer stops; the next onResume posts adTicker again and
                // loads one more ad.
                binding.nativeAd.loadAd(
                    "ca-app-pub-0000000000000000/0000000000",
                    R.layout.ad_native_large
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            init()
        }

        binding.imageView.setOnClickListener {
            finish()
        }

        if (location == ""){
            binding.llOne.visibility = View.GONE
            binding.llTwo.visibility = View.GONE
            binding.imgFinishDelay.setImageResource(R.mipmap.ic_finish_delay)
            binding.imgCurrentCountry.setImageResource(R.mipmap.default_vpn)
        }else{
            binding.tvLocation.text = location
            lifecycleScope.launch {
                // Runs on IO because ping blocks on a child process; a failed ping shows as
                // "-1ms".
                val delay = withContext(Dispatchers.IO) { ping(host) }
                binding.tvDelay.text = "${delay}ms"
            }
        }
        // The adapter is given vpnNodes itself, so later additions only need the notify calls.
        adapter.setNewInstance(vpnNodes as MutableList<Any>)
        binding.rvNode.adapter = adapter
        binding.rvNode.layoutManager = LinearLayoutManager(this)
        // Posting defers the network load until the RecyclerView has been attached and laid out.
        binding.rvNode.post {
            loadCommonVpnList()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val info = vpnNodes[position]
            // Clearing every node first leaves the tapped node as the only one with check set.
            for (node in vpnNodes) {
                node.check = null
            }
            info.check = true
            saveCurrentNode(info)

            adapter.notifyDataSetChanged()
            val loadingDialog = LoadingDialog(this@FinishActivity)
            loadingDialog.show()
            // The loading dialog stays up for two seconds before the result is set and the screen
            // closes.
            lifecycleScope.launch {
                delay(2000)
                loadingDialog.dismiss()
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.nativeAd.nativeAd?.destroy()
        // Queued ping tasks may still finish after this; shutdown only stops new tasks from being
        // accepted.
        executor?.shutdown()
    }

    override fun onPause() {
        super.onPause()
        // Stop the interval timer when paused.
        handler.removeCallbacks(adTicker)
    }

    override fun onResume() {
        super.onResume()
        // Start the interval ads timer when resumed.
        handler.postDelayed(adTicker, 0)
    }

    private fun ping(host: String): Int {
        var process: Process? = null
        try {
            // Sends one packet; the loop below blocks until the process output ends.
            process = Runtime.getRuntime().exec("ping -c 1 $host")
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // Only the summary line counts; in the example, the text after "=" split on "/"
                // gives 15.234 at index 1, which toInt truncates to 15.
                if (line!!.startsWith("rtt")) {
                    // Find the time in the output, e.g. rtt min/avg/max/mdev = 10.123/15.234/20.345/4.567 ms
                    val avgTime = line!!.split("=")[1].split("/")[1].toFloat()
                    return avgTime.toInt()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Ends the process and closes its streams, which the reader reads from.
            process?.destroy()
        }
        // Reached when no rtt line appears, as for an unreachable host, or when any exception
        // occurs.
        return -1
    }

    private fun loadCommonVpnList() {
        lifecycleScope.launch {
            try {
                val response = ApiClients.getVpnApi().getVpnNodes();
                // A null result throws here and is caught below, leaving the list empty; each
                // insert is followed by a 20 ms pause so rows appear one at a time.
                response.result!!.forEachIndexed { index, info ->
                    if (info.b01 == currentId) {
                        info.check = true
                    }
                    vpnNodes.add(info);
                    adapter.notifyItemInserted(index)
                    delay(20)
                }
                // Pinging starts only after every node has been added, so the indexes passed to
                // notifyItemChanged match vpnNodes.
                pingAllNodes(this@FinishActivity)
            } catch (error: Exception) {
                error.printStackTrace();
            }
        }
    }

    private fun pingAllNodes(activity: FinishActivity) {
        // A second call shuts down the previous pool before replacing it.
        if (executor != null && executor?.isShutdown == false) {
            executor?.shutdown()
        }
        executor = Executors.newFixedThreadPool(10)
        vpnNodes.forEachIndexed { index, node ->
            executor?.execute {
                node.pingDelay = ping(node.s06 as String).toLong()
                if (node.pingDelay != -1L) {
                    // notifyItemChanged has to run on the main thread, so the pool thread hands it
                    // back there; rows whose ping returned -1 are never refreshed.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
