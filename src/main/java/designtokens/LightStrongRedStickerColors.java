/*
 * Light-theme strong red sticker colors. This singleton's static initializer stores
 * lightRedBackground as containerColor and white as contentColor, read from StickerColorValues,
 * and getBackground and getText return them.
 */
package designtokens;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import q2.q0_2;

/**
 * Sticker color scheme for the strong red value type when the base theme is light.
 */
public final class LightStrongRedStickerColors implements StickerColorSpec {
    @NotNull
    public static final LightStrongRedStickerColors INSTANCE = new LightStrongRedStickerColors();
    public static final long containerColor;
    public static final long contentColor;

    static {
        // Touching gradientStops initializes StickerColorValues if it has not run yet.
        Pair<Float, q0_2>[] stops = StickerColorValues.gradientStops;
        containerColor = StickerColorValues.lightRedBackground;
        contentColor = StickerColorValues.white;
    }

    @Override
    public long getText() {
        return contentColor;
    }

    @Override
    public long getBackground() {
        return containerColor;
    }

    /**
     * Only the class is compared, so all instances are equal, which the fixed hashCode respects.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightStrongRedStickerColors)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1405911402;
    }

    /**
     * Returns just the class name.
     */
    @NotNull
    public String toString() {
        return "LightStrongRedStickerColors";
    }
}
