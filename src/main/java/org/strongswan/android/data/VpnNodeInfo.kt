/*
 * A mutable record shared by the node list, the saved preferences and ping results; by default it
 * has id 0 and an empty name and flag.
 */
package org.strongswan.android.data

/**
 * One node of the list: b01 id, b02 name, b04 flag image url, s06 host to ping. check and
 * pingDelay are set by the screens.
 */
class VpnNodeInfo {
    var b01: Long = 0
    var b02: String = ""
    var b04: String = ""
    var s06: String? = null
    var check: Boolean? = null
    var pingDelay: Long = 0
}
