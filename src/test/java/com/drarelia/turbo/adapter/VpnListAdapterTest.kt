/*
 * Two rows are bound by hand through the adapter's own createViewHolder and bindViewHolder, since
 * the RecyclerView is never attached to a window. A fresh node shows dashes and an unticked box,
 * while a pinged, checked node shows its delay and a ticked box.
 */
package com.drarelia.turbo.adapter

import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarelia.turbo.AppTest
import com.drarelia.turbo.R
import com.drarelia.turbo.ui.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.strongswan.android.data.VpnNodeInfo

class VpnListAdapterTest : AppTest() {
    @Test
    fun rowShowsDashesUntilPingedThenTheDelayAndTheCheckMark() {
        val activity = launch(AboutActivity::class.java).get()
        val adapter = VpnListAdapter()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        // A pingDelay of 0 and a null check are what an unpinged node carries, and 120 must render
        // as "120ms".
        val nodes = listOf(VpnNodeInfo(), VpnNodeInfo().apply { pingDelay = 120; check = true })
        adapter.setNewInstance(nodes.toMutableList<Any>())
        val rows = nodes.indices.map { adapter.createViewHolder(list, 0).also { row -> adapter.bindViewHolder(row, it) } }
        assertEquals("--ms", rows[0].getView<TextView>(R.id.tv_delay).text)
        assertFalse(rows[0].getView<CheckBox>(R.id.checkbox).isChecked)
        assertEquals("120ms", rows[1].getView<TextView>(R.id.tv_delay).text)
        assertTrue(rows[1].getView<CheckBox>(R.id.checkbox).isChecked)
    }
}
