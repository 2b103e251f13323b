/*
 * Binds VPN node entries into list rows. Each item is cast to VpnNodeInfo, its b04 image is loaded
 * with Glide, and the row's name, checkbox, delay text and lock icon are filled in. Lock
 * visibility comes from MyApp.showLock, so it is the same on every row.
 */
package com.drarelia.turbo.adapter

import android.widget.CheckBox
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drarelia.turbo.MyApp
import com.drarelia.turbo.R

import org.strongswan.android.data.VpnNodeInfo

class VpnListAdapter : BaseQuickAdapter<Any, BaseViewHolder> {

    /**
     * item_click is a child click target, so its taps reach the child click listener.
     */
    constructor() : super(R.layout.item_vpn_list, null) {
        addChildClickViewIds(R.id.item_click)
    }


    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast throws for any item that is not a VpnNodeInfo, although the adapter accepts
        // Any.
        val vpn: VpnNodeInfo = item as VpnNodeInfo
        Glide.with(context).load(vpn.b04).into(holder.getView<ImageView>(R.id.img_country))
        holder.setText(R.id.tv_contry_name, vpn.b02)
        // Only a value equal to true ticks the box; anything else clears it, which also resets
        // recycled rows.
        holder.getView<CheckBox>(R.id.checkbox).isChecked = vpn.check == true
        // A delay of 0 shows as "--ms", while 120 shows as "120ms".
        holder.setText(R.id.tv_delay, "${if (vpn.pingDelay == 0L) "--" else vpn.pingDelay}ms")
        holder.setVisible(R.id.lock, MyApp.showLock)
    }
}
