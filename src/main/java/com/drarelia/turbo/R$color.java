/*
 * Holds color resource IDs as static final int constants, one per named color, of the kind the
 * Android resource APIs accept when a color value is needed. The class acts only as a namespace
 * for these constants.
 */
package com.drarelia.turbo;

public final class R$color {
    public static final int bg = 2131034145;
    public static final int black = 2131034146;
    public static final int bt_foreground = 2131034157;
    public static final int gnt_ad_green = 2131034244;
    public static final int gnt_black = 2131034245;
    public static final int gnt_blue = 2131034246;
    public static final int gnt_gray = 2131034247;
    public static final int gnt_green = 2131034248;
    public static final int gnt_outline = 2131034249;
    public static final int gnt_red = 2131034250;
    public static final int gnt_test_background_color = 2131034251;
    public static final int gnt_test_background_color_2 = 2131034252;
    public static final int gnt_white = 2131034253;
    public static final int ic_launcher_background = 2131034256;
    public static final int purple_200 = 2131034741;
    public static final int purple_500 = 2131034742;
    public static final int purple_700 = 2131034743;
    public static final int teal_200 = 2131034758;
    public static final int teal_700 = 2131034759;
    public static final int white = 2131034766;

    /**
     * Private and empty, so the constant holder is never instantiated; every field is static, so
     * no instance is needed to read them.
     */
    private R$color() {
    }
}
