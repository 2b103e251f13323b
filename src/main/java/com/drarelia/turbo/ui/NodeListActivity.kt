/*
 * Lists VPN nodes fetched from the API, marks the one whose b01 equals the saved NODE_ID, and
 * measures each node's latency by pinging its s06 host. onCreate adds nodes to the shared nodes
 * list one at a time, then clicks btSetting, which starts a new 10-thread pool that runs pingHost
 * for each node. Each ping result refreshes its row on the UI thread. Tapping an item child passes
 * that node to saveCurrentNode and closes through dismissAfterDelay. A handler task reloads the
 * native ad, and onDestroy stops that task and the pool.
 */
package com.drarelia.turbo.ui

import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.ads.InterstitialManager
import app.network.ApiClients
import dialog.LoadingDialog

import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.drarelia.turbo.MyApp
import com.drarelia.turbo.R
import com.drarelia.turbo.adapter.VpnListAdapter
import com.drarelia.turbo.databinding.ActivityNodeListBinding

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.strongswan.android.data.VpnNodeInfo

class NodeListActivity : AppCompatActivity() {

    private val handler = Handler()
    /**
     * Counts one-second ticks of adRefreshTask; it only advances when the refresh interval is
     * nonzero.
     */
    private var elapsedSeconds = 0

    // Reloads the native ad every refresh interval (seconds), or once when the interval is 0.
    private val adRefreshTask = object : Runnable {
        override fun run() {
            if (MyApp.nativeAdRefreshInterval != 0) {
                // The count starts at 0, so the first tick loads at once; with an interval of 30,
                // loads happen at ticks 0, 30, 60, and so on.
                if (elapsedSeconds % MyApp.nativeAdRefreshInterval == 0) {
                    binding.nativeAd.loadAd("ca-app-pub-0000000000000000/0000000000", R.layout.ad_native_nodelist)
                }

                elapsedSeconds++
                handler.postDelayed(this, 1000)
            } else
                binding.nativeAd
                    .loadAd("ca-app-pub-0000000000000000/0000000000", R.layout.ad_native_nodelist)
        }
    }
    private lateinit var binding: ActivityNodeListBinding
    private val adapter = VpnListAdapter()
    private val nodes = arrayListOf<VpnNodeInfo>()
    private var executor: ExecutorService? = null
    /**
     * Read once, on first use inside the loading coroutine.
     */
    private val currentId by lazy {
        SPUtils.getInstance().getLong("NODE_ID")
    }
    private var interAdBack: InterstitialManager? = null

    /**
     * The activity finishes first; the interstitial then shows only if one was created.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        interAdBack?.show()
    }

    companion object {
        const val defaultFlag: Int = 0
    }

    /**
     * Blocks until ping exits, so it is called from pool threads. For "rtt min/avg/max/mdev =
     * 10.1/12.7/15.0/2.1 ms", the part after "=" split on "/" gives "12.7", which truncates to 12.
     * The method returns -1 when no rtt line appears or an exception occurs.
     */
    fun pingHost(host: String): Int {
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(arrayOf("ping", "-c", "1", host))
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // Summary line "rtt min/avg/max/mdev = a/b/c/d ms": take the average.
                if (line!!.contains("rtt")) {
                    val parts =
                        line!!.split("=")
                    val time = parts[1].split("/")[1]
                    return time.toFloat().toInt()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Ends the process and closes its streams, which the reader reads from.
            process?.destroy()
        }
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNodeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            init()
        }
        binding.btBack.setOnClickListener {
            finish()
        }
        // The adapter holds this same list, so nodes.add plus notifyItemInserted shows each new
        // row.
        adapter.setNewInstance(nodes as MutableList<Any>)
        binding.rvNode.adapter = adapter
        binding.rvNode.layoutManager = LinearLayoutManager(this)
        if (executor != null && !executor!!.isShutdown) {
            executor?.shutdown()
        }
        nodes.clear()
        adapter.notifyDataSetChanged()
        // Runs on the main thread and is cancelled with the activity. The 20 ms pause makes rows
        // appear one by one, and index equals position because the list was just cleared.
        lifecycleScope.launch {
            try {
                val data = ApiClients.getVpnApi().getVpnNodes()
                // A null result throws here and is caught below, which leaves the list empty.
                data.result!!.forEachIndexed { index, vpnNode ->
                    if (vpnNode.b01 == currentId) {
                        vpnNode.check = true
                    }
                    nodes.add(vpnNode)
                    adapter.notifyItemInserted(index)
                    delay(20)
                }
                // Pinging starts only after every node has been added.
                binding.btSetting.callOnClick()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            saveCurrentNode(nodes[position])
            val dialog = LoadingDialog(this)
            dialog.show()
            lifecycleScope.launch {
                dismissAfterDelay(dialog, this@NodeListActivity)
            }
        }
        binding.btSetting.setOnClickListener {
            // shutdown still lets the old pool's queued pings finish but accepts no new ones.
            executor?.shutdown()
            // At most 10 pings run at once; each row refreshes when its ping returns.
            executor = Executors.newFixedThreadPool(10)
            nodes.forEachIndexed { index, node ->
                executor?.execute {
                    // A failed ping stores -1 as the delay.
                    node.pingDelay = pingHost(node.s06 as String).toLong()
                    runOnUiThread { adapter.notifyItemChanged(index) }
                }
            }
        }

        // A delay of 0 queues the first tick on the main looper.
        handler.postDelayed(adRefreshTask, 0)

        if (MyApp.interstitialEnabled) {
            interAdBack = InterstitialManager(this)
            interAdBack!!.load()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the loaded native ad.
        binding.nativeAd.nativeAd?.destroy()
        executor?.shutdown()
        // Without this, the task keeps reposting itself every second.
        handler.removeCallbacks(adRefreshTask)
    }

}
