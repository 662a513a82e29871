/*
 * Holds Small, 4, which RotatingSpinner uses when no stroke width is given.
 */
package app.ui.spinner;

public final class Dimens {
    public static final float Small;

    static {
        Small = 4;
    }
}
