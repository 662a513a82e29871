/*
 * Holds stable as 0; its initialization also loads StickerBorderConstants.
 */
package designtokens;

public final class StickerIndexF {
    public static final int stable;

    static {
        stable = 0;
        StickerBorderConstants stickerBorderConstants = StickerBorderConstants.INSTANCE;
    }
}
