/*
 * A singleton grouping the surface, outline and typography sticker singletons; its static
 * initializer loads each of those classes in that order.
 */
package designtokens;

import org.jetbrains.annotations.NotNull;

/**
 * A static collection of sticker colors.
 */
public final class StickerColors {
    @NotNull
    public static final StickerColors INSTANCE = new StickerColors();
    @NotNull
    public static final StickerSurfaceColors surfaceColors;
    @NotNull
    public static final StickerOutlineColors outlineColors;
    /**
     * Holds StickerTypography, whose own initialization in turn initializes StickerIndexG and
     * StickerBorderConstants.
     */
    @NotNull
    public static final StickerTypography textColors;

    static {
        StickerSurfaceColors stickerSurfaceColors = StickerSurfaceColors.INSTANCE;
        surfaceColors = stickerSurfaceColors;
        StickerOutlineColors stickerOutlineColors = StickerOutlineColors.INSTANCE;
        outlineColors = stickerOutlineColors;
        StickerTypography stickerTypography = StickerTypography.INSTANCE;
        textColors = stickerTypography;
    }
}
