/*
 * Light-theme strong dark blue sticker colors. This singleton's static initializer stores
 * lightDarkBlueBackground as containerColor and white as contentColor, taken from
 * StickerColorValues; getBackground and getText return them.
 */
package designtokens;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import q2.q0_2;

/**
 * Sticker color scheme for the strong dark blue value type when the base theme is light.
 */
public final class LightStrongDarkBlueStickerColors implements StickerColorSpec {
    @NotNull
    public static final LightStrongDarkBlueStickerColors INSTANCE = new LightStrongDarkBlueStickerColors();
    public static final long containerColor;
    public static final long contentColor;

    static {
        // Reading gradientStops initializes StickerColorValues here if that has not yet run.
        Pair<Float, q0_2>[] stops = StickerColorValues.gradientStops;
        containerColor = StickerColorValues.lightDarkBlueBackground;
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
     * Any two instances are equal because only the class is checked, and the fixed hashCode agrees
     * with that.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightStrongDarkBlueStickerColors)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1268698447;
    }

    /**
     * Returns the class name, not the colors.
     */
    @NotNull
    public String toString() {
        return "LightStrongDarkBlueStickerColors";
    }
}
