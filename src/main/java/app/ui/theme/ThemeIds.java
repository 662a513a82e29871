/*
 * Holds one theme resource id as a compile-time constant.
 */
package app.ui.theme;

public final class ThemeIds {
    public static final int ObbeVioFullScreenDialogTheme = 2132083306;
}
