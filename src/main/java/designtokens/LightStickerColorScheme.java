/*
 * Light-theme gradient colors for stickers, fixed once the static initializer copies them from
 * StickerColorValues. The start color is gradientStart, the mid color is gradientMid, and the end
 * and overlay colors are both white.
 */
package designtokens;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import q2.q0_2;

/**
 * Sticker color scheme when the base theme is light.
 */
public final class LightStickerColorScheme implements GradientProvider {

    @NotNull
    public static final LightStickerColorScheme INSTANCE = new LightStickerColorScheme();
    public static final long containerColor;
    public static final long textColor;
    public static final long iconColor;
    public static final long surfaceColor;

    static {
        Pair<Float, q0_2>[] stops = StickerColorValues.gradientStops;
        containerColor = StickerColorValues.white;
        textColor = StickerColorValues.gradientStart;
        iconColor = StickerColorValues.gradientMid;
        // surfaceColor copies containerColor, so getOverlayColor and getEndColor always return the
        // same value.
        surfaceColor = containerColor;
        long redBackground = StickerColorValues.lightRedBackground;
    }

    /**
     * The gradient start comes from textColor, which holds StickerColorValues.gradientStart.
     */
    @Override
    public long getStartColor() {
        return textColor;
    }

    @Override
    public long getEndColor() {
        return containerColor;
    }

    @Override
    public long getMidColor() {
        return iconColor;
    }

    @Override
    public long getOverlayColor() {
        return surfaceColor;
    }
}
