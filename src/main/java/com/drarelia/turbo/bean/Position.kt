/*
 * Ad placement entry; pos_id and placementId can change, and the other fields are fixed.
 */
package com.drarelia.turbo.bean

class Position(
    val ad_type: Int,
    val adv: String,
    var pos_id: String,
    val ratio: Int,
    val type_ratio: Int,
    var placementId: String
)
