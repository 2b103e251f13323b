/*
 * Holds string resource IDs as static final int constants. A field stores only the ID, never the
 * text; the text, including configuration values such as project_id, is obtained by resolving the
 * ID through the app's resources. Because of that, code that passes one of these fields where text
 * is expected receives the number, not the string.
 */
package com.drarelia.turbo;

public final class R$string {
    public static final int action_settings = 2131689499;
    public static final int app_name = 2131689501;
    public static final int default_web_client_id = 2131689556;
    public static final int facebook_app_id = 2131689570;
    public static final int gcm_defaultSenderId = 2131689574;
    public static final int google_api_key = 2131689575;
    public static final int google_app_id = 2131689576;
    public static final int google_crash_reporting_api_key = 2131689577;
    public static final int google_id = 2131689578;
    public static final int google_storage_bucket = 2131689579;
    public static final int menu_gallery = 2131689619;
    public static final int menu_home = 2131689620;
    public static final int menu_slideshow = 2131689621;
    public static final int nav_header_desc = 2131689661;
    public static final int nav_header_subtitle = 2131689662;
    public static final int nav_header_title = 2131689663;
    public static final int navigation_drawer_close = 2131689664;
    public static final int navigation_drawer_open = 2131689665;
    public static final int project_id = 2131689680;
    public static final int title_activity_main2 = 2131689696;

    /**
     * Private so the class is never instantiated.
     */
    private R$string() {
    }
}
