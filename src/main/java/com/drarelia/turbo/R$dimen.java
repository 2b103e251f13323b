/*
 * Maps dimension resource names to int IDs. Each field is a compile-time constant, so Java inlines
 * its value into every class that reads it, and a changed ID takes effect there only after those
 * classes are recompiled. The values are handles, not sizes: an actual pixel size comes only from
 * resolving the ID against the app's resources at run time.
 */
package com.drarelia.turbo;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131099730;
    public static final int activity_vertical_margin = 2131099731;
    public static final int fab_margin = 2131099829;
    public static final int gnt_ad_indicator_bar_height = 2131099833;
    public static final int gnt_ad_indicator_bottom_margin = 2131099834;
    public static final int gnt_ad_indicator_height = 2131099835;
    public static final int gnt_ad_indicator_text_size = 2131099836;
    public static final int gnt_ad_indicator_top_margin = 2131099837;
    public static final int gnt_ad_indicator_width = 2131099838;
    public static final int gnt_default_margin = 2131099839;
    public static final int gnt_media_view_weight = 2131099840;
    public static final int gnt_medium_cta_button_height = 2131099841;
    public static final int gnt_medium_template_bottom_weight = 2131099842;
    public static final int gnt_medium_template_top_weight = 2131099843;
    public static final int gnt_no_margin = 2131099844;
    public static final int gnt_no_size = 2131099845;
    public static final int gnt_small_cta_button_height = 2131099846;
    public static final int gnt_text_row_weight = 2131099847;
    public static final int gnt_text_size_large = 2131099848;
    public static final int gnt_text_size_small = 2131099849;
    public static final int nav_header_height = 2131100253;
    public static final int nav_header_vertical_spacing = 2131100254;

    /**
     * Private so no instance of this constant holder can be created.
     */
    private R$dimen() {
    }
}
