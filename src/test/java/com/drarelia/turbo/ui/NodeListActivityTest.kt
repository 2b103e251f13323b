/*
 * Drives the node picker end to end. It opens the picker from the drawer and checks that the list
 * marks the saved node and shows dashes for unpinged ones. It then picks another node and confirms
 * that MainActivity connects to it and shows its name once the picker's result arrives.
 */
package com.drarelia.turbo.ui

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.drarelia.turbo.AppTest
import com.drarelia.turbo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.strongswan.android.logic.VpnStateService.State

class NodeListActivityTest : AppTest() {
    @Test
    fun tappedNodeBecomesCurrentAndTheMainScreenConnectsToIt() {
        saveNode(1, "Loopback One")
        val main = launch(MainActivity::class.java).get()
        tap(main, main.binding.layoutMain.llOne)
        idleUntil { main.binding.drawerLayout.run { computeScroll(); isDrawerOpen(GravityCompat.START) } }
        tap(main, main.binding.tvCurrentCountry)
        // The picker is started for a result, so its intent is taken from the pending for-result
        // starts.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(NodeListActivity::class.java.name, request.component?.className)
        // Back from the list connects nothing.
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null)
        assertEquals(State.DISABLED, vpn.state)

        // Launching with the same intent lets the picker's result be delivered later under that
        // request.
        val list = launch(NodeListActivity::class.java, request).get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_node)!!
        // The list loads from the server asynchronously, and its three rows are the server's three
        // nodes.
        idleUntil { rows.childCount == 3 }
        assertEquals("Loopback One", rows.getChildAt(0).findViewById<TextView>(R.id.tv_contry_name)!!.text)
        // Row 0 is node 1, the saved node, so only its box is ticked.
        assertTrue(rows.getChildAt(0).findViewById<CheckBox>(R.id.checkbox)!!.isChecked)
        assertFalse(rows.getChildAt(1).findViewById<CheckBox>(R.id.checkbox)!!.isChecked)
        assertEquals("--ms", rows.getChildAt(1).findViewById<TextView>(R.id.tv_delay)!!.text)

        rows.getChildAt(1).findViewById<android.view.View>(R.id.item_click)!!.performClick()
        // The choice is written to preferences on the tap itself, before the dialog shows and the
        // picker finishes.
        assertEquals(2L, SPUtils.getInstance().getLong("NODE_ID"))
        assertEquals("Loopback Two", SPUtils.getInstance().getString("NODE_NAME"))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        idleUntil { list.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)

        // RESULT_OK makes MainActivity connect to the newly saved node 2.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null)
        idleUntil { vpn.state == State.CONNECTED }
        assertEquals("Loopback Two", main.binding.layoutMain.tvDelay.text)
    }
}
