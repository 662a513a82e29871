/*
 * Index constants and two three-element int arrays; each group of indexes 0 to 2 shares its name
 * prefix with an array of matching length.
 */
package app.resources6;

public final class StyleableIds {
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;

    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;

    /**
     * Both arrays list their elements in ascending order.
     */
    public static final int[] LoadingImageView = new int[]{
            2130968854, 2130969294, 2130969295
    };

    public static final int[] SignInButton = new int[]{
            2130968793, 2130968923, 2130969754
    };
}
