/*
 * Integer ids for attribute resources such as the font provider settings, font style, weight and
 * variation settings, alpha, lStar and query patterns, so code can refer to them by name instead
 * of by literal number.
 */
package app.res.ids;

    /**
     * Every field is a compile-time constant, which Java inlines into the classes that read it, so
     * changing a value here needs those classes rebuilt.
     */
    public final class AttrIds {
        public static final int ttcIndex = 2130970078;
        public static final int lStar = 2130969354;
        public static final int shortcutMatchRequired = 2130969789;
        public static final int fontVariationSettings = 2130969242;
        public static final int fontProviderCerts = 2130969235;
        public static final int fontProviderSystemFontFamily = 2130969240;
        public static final int nestedScrollViewStyle = 2130969626;
        public static final int fontProviderFetchStrategy = 2130969236;
        public static final int queryPatterns = 2130969721;
        public static final int fontProviderFetchTimeout = 2130969237;
        public static final int fontStyle = 2130969241;
        public static final int fontProviderQuery = 2130969239;
        public static final int fontProviderPackage = 2130969238;
        public static final int font = 2130969232;
        public static final int alpha = 2130968632;
        public static final int fontWeight = 2130969243;
        public static final int fontProviderAuthority = 2130969234;
    }
