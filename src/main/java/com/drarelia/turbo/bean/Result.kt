/*
 * Ad settings payload with an enabled flag, an interval and Positions keyed by string.
 */
package com.drarelia.turbo.bean

data class Result(
    val adv: Adv,
    val enabled: Boolean,
    val interval: Int,
    val pos: Map<String, Positions>
)
