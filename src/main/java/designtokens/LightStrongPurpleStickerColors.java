/*
 * Light-theme strong purple sticker colors. The static initializer of this singleton copies
 * lightPurpleBackground into containerColor and white into contentColor from StickerColorValues;
 * getBackground and getText return them.
 */
package designtokens;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import q2.q0_2;

/**
 * Sticker color scheme for the strong purple value type when the base theme is light.
 */
public final class LightStrongPurpleStickerColors implements StickerColorSpec {
    @NotNull
    public static final LightStrongPurpleStickerColors INSTANCE = new LightStrongPurpleStickerColors();
    public static final long containerColor;
    public static final long contentColor;

    static {
        // Reading gradientStops initializes StickerColorValues if that has not yet occurred.
        Pair<Float, q0_2>[] stops = StickerColorValues.gradientStops;
        containerColor = StickerColorValues.lightPurpleBackground;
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
     * Equality depends on the class alone, so every instance equals INSTANCE; the constant
     * hashCode honors that.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightStrongPurpleStickerColors)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -2144549245;
    }

    /**
     * Gives the class name, not the color values.
     */
    @NotNull
    public String toString() {
        return "LightStrongPurpleStickerColors";
    }
}
