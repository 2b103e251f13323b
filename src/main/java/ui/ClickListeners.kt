/*
 * Each listener holds its MainActivity and turns a click into one action: open About, pick a node,
 * connect, or slide the start drawer in or out.
 */
package ui

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import com.drarelia.turbo.ui.AboutActivity
import com.drarelia.turbo.ui.MainActivity
import com.drarelia.turbo.ui.NodeListActivity

/**
 * Click listeners of MainActivity's views.
 */
class AboutClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, AboutActivity::class.java))
    }
}

class CountryClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Starting through connectLauncher lets MainActivity receive NodeListActivity's result,
        // and NodeListActivityTest relies on that result to trigger the connect.
        activity.connectLauncher.launch(Intent(activity, NodeListActivity::class.java))
    }
}

class ConnectClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.connect()
    }
}

class CloseDrawerClickListener(private val activity: MainActivity, val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
    }
}

class OpenDrawerClickListener(private val activity: MainActivity, val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.drawerLayout.openDrawer(GravityCompat.START)
    }
}
