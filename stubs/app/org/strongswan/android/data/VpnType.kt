// Stand-in for strongSwan's VPN engine (not served here): the kinds of tunnel.
package org.strongswan.android.data

enum class VpnType {
    /**
     * Only IKEV2_EAP exists here, while strongSwan defines more types.
     */
    IKEV2_EAP
}
