/*
 * Follows connect into FinishActivity and checks the location, the ping delay that fills in later,
 * and the node list. Tapping a node saves it, shows a loading dialog and finishes with RESULT_OK,
 * after which MainActivity connects to that node.
 */
package com.drarelia.turbo.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.drarelia.turbo.AppTest
import com.drarelia.turbo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.strongswan.android.logic.VpnStateService.State

class FinishActivityTest : AppTest() {
    @Test
    fun finishShowsLocationAndDelayAndTappedNodeIsFetchedByTheMainScreen() {
        saveNode(1, "Loopback One")
        val main = launch(MainActivity::class.java).get()
        main.binding.layoutMain.imgBtState.performClick()
        val request = nextStarted(main)

        // The ping runs off the main thread, so onCreate returns before the delay shows.
        val created = Robolectric.buildActivity(FinishActivity::class.java, request).create()
        val delay = created.get().findViewById<TextView>(R.id.tv_delay)!!
        assertFalse(delay.text.matches(Regex("\\d+ms")))
        val finish = created.start().postCreate(null).resume().visible().get()
        assertEquals("Loopback One", finish.findViewById<TextView>(R.id.tv_loaction)!!.text)
        idleUntil { delay.text.matches(Regex("\\d+ms")) }
        val rows = finish.findViewById<RecyclerView>(R.id.rv_node)!!
        idleUntil { rows.childCount == 3 }
        rows.getChildAt(2).findViewById<View>(R.id.item_click)!!.performClick()
        // The third row is node 3, saved to preferences on the tap itself, before the dialog
        // closes.
        assertEquals(3L, SPUtils.getInstance().getLong("NODE_ID"))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        idleUntil { finish.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(finish).resultCode)

        // Handing RESULT_OK to MainActivity by hand makes it reconnect with the node now saved,
        // whose name then shows on the main screen.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null)
        idleUntil { main.binding.layoutMain.tvDelay.text == "Loopback Three" && vpn.state == State.CONNECTED }
    }

    @Test
    fun finishWithoutLocationHidesBothInfoRows() {
        val finish = launch(FinishActivity::class.java).get()
        // With no LOCATION extra there is nothing to show, so both ll_one and ll_two are GONE.
        assertEquals(View.GONE, finish.findViewById<View>(R.id.ll_one)!!.visibility)
        assertEquals(View.GONE, finish.findViewById<View>(R.id.ll_two)!!.visibility)
    }
}
