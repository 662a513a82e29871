/*
 * A singleton whose styles field holds the StickerBorderConstants singleton. Its static
 * initializer first reads StickerIndexG.stable, which runs StickerIndexG's initialization before
 * styles is set.
 */
package designtokens;

import org.jetbrains.annotations.NotNull;

/**
 * A static collection of sticker typography.
 */
public final class StickerTypography {
    @NotNull
    public static final StickerTypography INSTANCE = new StickerTypography();
    @NotNull
    public static final StickerBorderConstants styles;

    static {
        int stickerIndexG = StickerIndexG.stable;
        StickerBorderConstants stickerBorderConstants = StickerBorderConstants.INSTANCE;
        styles = stickerBorderConstants;
    }
}
