/*
 * Holds stable as 0; its initialization loads StickerShadowColors, StickerTone and StickerIndexF,
 * in that order.
 */
package designtokens;

public final class StickerIndexE {
    public static final int stable;

    static {
        stable = 0;
        StickerShadowColors stickerShadowColors = StickerShadowColors.INSTANCE;
        StickerTone stickerTone = StickerTone.INSTANCE;
        int stickerIndexF = StickerIndexF.stable;
    }
}
