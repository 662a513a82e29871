/*
 * Holds stable as 0 and reads the white and border colors from StickerColorValues during static
 * initialization.
 */
package designtokens;

public final class StickerIndexG {
    public static final int stable;

    static {
        stable = 0;
        long white = StickerColorValues.white;
        long border = StickerColorValues.borderColor;
    }
}
