/*
 * Dark-theme strong white sticker colors. The static initializer of this singleton copies
 * neutralBackground and white from StickerColorValues into containerColor and contentColor, which
 * getBackground and getText then return.
 */
package designtokens;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.graphics.Color;

/**
 * Sticker color scheme for the strong white value type when the base theme is dark.
 */
public final class DarkStrongWhiteStickerColors implements StickerColorSpec {
    @NotNull
    public static final DarkStrongWhiteStickerColors INSTANCE = new DarkStrongWhiteStickerColors();
    public static final long containerColor;
    public static final long contentColor;

    static {
        // Reading gradientStops initializes StickerColorValues here if that has not already
        // happened.
        Pair<Float, Color>[] stops = StickerColorValues.gradientStops;
        containerColor = StickerColorValues.neutralBackground;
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
     * Equality is by class alone, so every instance equals INSTANCE; the constant hashCode keeps
     * the equals and hashCode contract.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DarkStrongWhiteStickerColors)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1978736624;
    }

    /**
     * Returns the class name rather than the color values.
     */
    @NotNull
    public String toString() {
        return "DarkStrongWhiteStickerColors";
    }
}
