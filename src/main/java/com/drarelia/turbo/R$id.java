/*
 * Gives each view ID used in the app's layouts a static final int constant. The binding classes
 * pass IDs of these names to findViewById to pull individual views out of an inflated tree.
 * Because the fields are compile-time constants, their values are copied into the classes that use
 * them at compile time. Two IDs with the same name in different layouts share a single constant
 * here, so lookups must be scoped to the right subtree to find the intended view.
 */
package com.drarelia.turbo;

public final class R$id {
    public static final int ad = 2131230795;
    public static final int background = 2131230816;
    public static final int bt_back = 2131230835;
    public static final int bt_ping = 2131230836;
    public static final int bt_setting = 2131230837;
    public static final int checkbox = 2131230853;
    public static final int container_header = 2131230883;
    public static final int cta = 2131230891;
    public static final int drawer_layout = 2131230927;
    public static final int guideline3 = 2131230975;
    public static final int icon = 2131230983;
    public static final int imageView = 2131230990;
    public static final int imageView2 = 2131230991;
    public static final int img_bt_loading = 2131230992;
    public static final int img_close_drawer = 2131230993;
    public static final int img_connect_state = 2131230994;
    public static final int img_country = 2131230995;
    public static final int img_current_country = 2131230996;
    public static final int img_finish_header = 2131230997;
    public static final int item_click = 2131231008;
    public static final int layout_main = 2131231015;
    public static final int linearLayout = 2131231025;
    public static final int ll_one = 2131231028;
    public static final int ll_two = 2131231029;
    public static final int native_ad = 2131231096;
    public static final int native_ad_view = 2131231097;
    public static final int native_layout = 2131231098;
    public static final int open_drawer = 2131231125;
    public static final int primary = 2131231147;
    public static final int progress_bar = 2131231148;
    public static final int progress_connect = 2131231150;
    public static final int relativeLayout = 2131231155;
    public static final int rv_node = 2131231167;
    public static final int secondary = 2131231188;
    public static final int textView = 2131231258;
    public static final int tv_about = 2131231285;
    public static final int tv_ad_tag = 2131231286;
    public static final int tv_contry_name = 2131231287;
    public static final int tv_current_country = 2131231288;
    public static final int tv_delay = 2131231289;
    /**
     * Spelled tv_loaction as it stands; the finish screen's binding looks up an ID of exactly this
     * spelling for its tvLocation field.
     */
    public static final int tv_loaction = 2131231290;
    public static final int tv_node_list = 2131231291;
    public static final int tv_privacy = 2131231292;
    public static final int tv_state = 2131231294;
    public static final int tv_version = 2131231295;

    /**
     * Private and empty so the class is used only through its static fields.
     */
    private R$id() {
    }
}
