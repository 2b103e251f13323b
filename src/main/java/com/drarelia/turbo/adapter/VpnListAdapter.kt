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
     * tv_Check is a child click target, so its taps reach the child click listener.
     */
    constructor() : super(R.layout.item_vpn_list, null) {
        addChildClickViewIds(R.id.tv_Check)
    }


    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a VpnNodeInfo, or this cast throws.
        val vpn: VpnNodeInfo = item as VpnNodeInfo
        Glide.with(context).load(vpn.b04).b().into(holder.getView<ImageView>(R.id.iv_img))
        holder.setText(R.id.tv_name, vpn.b02)
        holder.getView<CheckBox>(R.id.checkbox).isChecked = vpn.isCheck
        // A delay of 0 shows as "--ms"; any other value prints as is, so 120 gives "120ms".
        holder.setText(R.id.tv_time, "${if (vpn.delay == 0) "--" else vpn.delay}ms")
        holder.setVisible(R.id.lock, MyApp.showLock)
    }
}
