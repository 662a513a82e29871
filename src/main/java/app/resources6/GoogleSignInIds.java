/*
 * Int id constants for sign-in button entries. There is a text set for dark and a text set for
 * light, each with base, default, disabled, focused and pressed names, plus one tint id.
 */
package app.resources6;

public final class GoogleSignInIds {
    /**
     * Values rise by one per line, from the dark base through the light set to the tint.
     */
    public static final int common_google_signin_btn_text_dark = 2131099852;
    public static final int common_google_signin_btn_text_dark_default = 2131099853;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099854;
    public static final int common_google_signin_btn_text_dark_focused = 2131099855;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099856;

    public static final int common_google_signin_btn_text_light = 2131099857;
    public static final int common_google_signin_btn_text_light_default = 2131099858;
    public static final int common_google_signin_btn_text_light_disabled = 2131099859;
    public static final int common_google_signin_btn_text_light_focused = 2131099860;
    public static final int common_google_signin_btn_text_light_pressed = 2131099861;

    public static final int common_google_signin_btn_tint = 2131099862;
}
