/*
 * Holds mipmap resource IDs as static final int constants, covering launcher art, connection-state
 * images, backgrounds and text images. Each value is only a handle; the bitmap it names is
 * obtained by resolving the ID through the app's resources. Since the fields are compile-time
 * constants, code that reads them gets the value inlined when it is compiled.
 */
package com.drarelia.turbo;

public final class R$mipmap {
    public static final int ic_back = 2131492864;
    public static final int ic_bt_state_default = 2131492865;
    public static final int ic_bt_state_failed = 2131492866;
    public static final int ic_bt_state_loading = 2131492867;
    public static final int ic_bt_state_success = 2131492868;
    public static final int ic_cebian_close = 2131492869;
    public static final int ic_cebian_head = 2131492870;
    public static final int ic_finish_delay = 2131492871;
    public static final int ic_home_into = 2131492872;
    public static final int ic_launcher = 2131492873;
    public static final int ic_location = 2131492874;
    public static final int ic_main_bg = 2131492875;
    public static final int ic_setting = 2131492876;
    public static final int ic_splash_header = 2131492877;
    public static final int ic_state_connected = 2131492878;
    public static final int ic_state_default = 2131492879;
    public static final int ic_state_disconnected = 2131492880;
    public static final int ic_state_failed = 2131492881;
    public static final int ic_state_success = 2131492882;
    public static final int ic_vpn_loading = 2131492883;
    public static final int text_connected = 2131492884;
    public static final int text_disconnected = 2131492885;
    public static final int text_vpn_service_list = 2131492886;

    /**
     * Private constructor keeps the constant holder from being instantiated.
     */
    private R$mipmap() {
    }
}
