/*
 * Lists drawable resource IDs as static final ints. Each value is an opaque handle that stands for
 * an image or shape only once it is resolved through the app's resources, so comparing two IDs
 * says nothing about the images themselves. Every value in the class is distinct, so the constants
 * can serve as separate case labels in one switch.
 */
package com.drarelia.turbo;

public final class R$drawable {
    public static final int ad_tag = 2131165270;
    public static final int bg_cenbiang = 2131165275;
    public static final int bg_change_server = 2131165276;
    public static final int bg_native_bt_two = 2131165277;
    public static final int bg_native_trans = 2131165278;
    public static final int bg_native_white = 2131165279;
    public static final int bt_native_install = 2131165282;
    public static final int checkbox_style = 2131165291;
    public static final int gnt_outline_shape = 2131165340;
    public static final int gnt_rounded_corners_shape = 2131165341;
    public static final int header_node_list = 2131165344;
    public static final int ic_about = 2131165345;
    public static final int ic_check_off = 2131165346;
    public static final int ic_check_on = 2131165347;
    public static final int ic_dialog_close = 2131165349;
    public static final int ic_home_add_time = 2131165350;
    public static final int ic_home_vip = 2131165351;
    public static final int ic_launcher_background = 2131165353;
    public static final int ic_launcher_foreground = 2131165354;
    public static final int ic_privacy = 2131165367;
    public static final int ic_star = 2131165368;
    public static final int ic_star_un = 2131165369;
    public static final int panel_default = 2131165420;
    public static final int progress_indeterminate_horizontal = 2131165421;
    public static final int sl_star = 2131165422;

    /**
     * Private constructor blocks instantiation; the class only carries its static constants.
     */
    private R$drawable() {
    }
}
