/*
 * Groups a cfg with three Position lists: position, gg and fb.
 */
package com.drarelia.turbo.bean

data class Positions(
    val cfg: Cfg,
    val position: List<Position>,
    val gg:List<Position>,
    val fb:List<Position>,
)
