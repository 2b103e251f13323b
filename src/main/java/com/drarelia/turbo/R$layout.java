/*
 * Assigns each layout resource a static final int ID. The binding classes hand IDs of these names
 * to LayoutInflater.inflate to build their view trees.
 */
package com.drarelia.turbo;

public final class R$layout {
    public static final int activity_about = 2131427356;
    public static final int activity_finish = 2131427357;
    public static final int activity_main = 2131427358;
    public static final int activity_node_list = 2131427359;
    public static final int activity_splash = 2131427360;
    public static final int ad_native_default = 2131427361;
    public static final int ad_native_large = 2131427362;
    public static final int ad_native_nodelist = 2131427363;
    public static final int dialog_loading = 2131427388;
    public static final int item_vpn_list = 2131427389;
    public static final int layout_main = 2131427390;

    /**
     * Private so nothing instantiates the holder.
     */
    private R$layout() {
    }
}
