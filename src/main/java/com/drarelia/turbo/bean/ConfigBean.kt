/*
 * Gson maps the snake_case JSON keys onto these fields. If a key is absent, its default is kept:
 * null, an empty backAds, or a refreshNativeTime of "60", stored as a string.
 */
package com.drarelia.turbo.bean

import com.google.gson.annotations.SerializedName

class ConfigBean {
    @SerializedName(value = "is_allowed_vpn")
    var isAllowedVpn: String? = null

    @SerializedName(value = "is_show_ad_tag")
    var isShowAdTag: String? = null

    @SerializedName(value = "back_kong")
    var backAds = ""

    @SerializedName(value = "refresh_native_time")
    var refreshNativeTime = "60"
}
