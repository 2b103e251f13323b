/*
 * Immutable VPN record in which b01 defaults to 0 and every other field is required.
 */
package com.drarelia.turbo.bean

data class VpnInfo(
    val b01: Int = 0,
    val b02: String,
    val b03: String,
    val b04: String,
    val b05: String,
    val b06: String,
    val flag: String,
)
