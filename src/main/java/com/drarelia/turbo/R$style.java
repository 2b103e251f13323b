/*
 * Holds the IDs of the app's theme and style resources as static final int constants, one per
 * named style.
 */
package com.drarelia.turbo;

public final class R$style {
    public static final int Theme_7019VPN = 2131755555;
    public static final int Theme_7019VPN_AppBarOverlay = 2131755556;
    public static final int Theme_7019VPN_NoActionBar = 2131755557;
    public static final int Theme_7019VPN_PopupOverlay = 2131755558;
    public static final int update_progress_horizontal = 2131756151;

    /**
     * Private constructor prevents instantiation.
     */
    private R$style() {
    }
}
