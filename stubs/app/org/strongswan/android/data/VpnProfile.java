// Stand-in for strongSwan's VPN engine (not served here): the settings of one connection.
package org.strongswan.android.data;

import java.io.Serializable;

/**
 * Only gateway reads back here; strongSwan's VpnProfile also has getters for the rest.
 */
public class VpnProfile implements Serializable {
    private int id;
    private String name, gateway, username, password;
    private int mtu;
    private VpnType vpnType;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMTU(int mtu) {
        this.mtu = mtu;
    }

    public void setVpnType(VpnType vpnType) {
        this.vpnType = vpnType;
    }
}
