/*
 * Walks from the main screen's drawer to AboutActivity with real taps, then checks the version
 * text and that the back image finishes the screen.
 */
package com.drarelia.turbo.ui

import android.widget.TextView
import androidx.core.view.GravityCompat
import com.drarelia.turbo.AppTest
import com.drarelia.turbo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AboutActivityTest : AppTest() {
    @Test
    fun aboutFromTheDrawerShowsTheVersionAndItsBackImageClosesIt() {
        val main = launch(MainActivity::class.java).get()
        tap(main, main.binding.layoutMain.llOne)
        idleUntil { main.binding.drawerLayout.run { computeScroll(); isDrawerOpen(GravityCompat.START) } }
        tap(main, main.binding.tvState)
        // Robolectric records the start without creating the activity, so the test launches
        // AboutActivity itself from the captured intent.
        val about = launch(AboutActivity::class.java, nextStarted(main)).get()
        assertEquals("Version:V1.0.6", about.findViewById<TextView>(R.id.tv_about)!!.text)
        about.findViewById<android.view.View>(R.id.imageView)!!.performClick()
        assertTrue(about.isFinishing)
    }
}
