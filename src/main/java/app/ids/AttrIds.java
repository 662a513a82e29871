/*
 * Attribute identifiers held as static int fields so code can refer to them by name, and the class
 * holds no logic beyond these values.
 */
package app.ids;

public final class AttrIds {
    public static final int alpha = 2130968632;
    public static final int drawerLayoutStyle;
    public static final int elevation = 2130969124;
    public static final int font = 2130969232;
    public static final int fontProviderAuthority = 2130969234;
    public static final int fontProviderCerts = 2130969235;
    public static final int fontProviderFetchStrategy = 2130969236;
    public static final int fontProviderFetchTimeout = 2130969237;
    public static final int fontProviderPackage = 2130969238;
    public static final int fontProviderQuery = 2130969239;
    public static final int fontStyle = 2130969241;
    public static final int fontVariationSettings = 2130969242;
    public static final int fontWeight = 2130969243;
    public static final int ttcIndex = 2130970078;

    static {
        // Because this field gets its value in the static block and not inline, it is not a
        // compile-time constant, and other classes read it at run time instead of copying it in.
        drawerLayoutStyle = 2130969114;
    }
}
