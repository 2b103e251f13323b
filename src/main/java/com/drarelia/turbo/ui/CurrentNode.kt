/*
 * Persists the chosen node in shared preferences as id, name and flag url, so later screens can
 * restore the selection.
 */
package com.drarelia.turbo.ui

import com.blankj.utilcode.util.SPUtils
import org.strongswan.android.data.VpnNodeInfo

/**
 * Saves the node as the current one, under the keys MainActivity reads.
 */
fun saveCurrentNode(node: VpnNodeInfo) {
    SPUtils.getInstance().put("NODE_ID", node.b01)
    SPUtils.getInstance().put("NODE_NAME", node.b02)
    SPUtils.getInstance().put("NODE_IMG", node.b04)
}
