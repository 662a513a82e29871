package designtokens;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.graphics.Color;

/**
 * Sticker color scheme for the strong orange value type when the base theme is dark.
 */
public final class DarkStrongOrangeStickerColors implements StickerColorSpec {

    /**
     * Single shared instance; equals treats every instance as equal.
     */
    @NotNull
    public static final DarkStrongOrangeStickerColors INSTANCE = new DarkStrongOrangeStickerColors();

    /**
     * The container color for this value type.
     */
    public static final long containerColor;

    /**
     * The content color for this value type.
     */
    public static final long contentColor;

    static {
        // The stops value is read only so that StickerColorValues gets initialized before the
        // colors are copied.
        Pair<Float, Color>[] stops = StickerColorValues.gradientStops;
        // Uses the dark orange background with the shared dark content color.
        containerColor = StickerColorValues.darkOrangeBackground;
        contentColor = StickerColorValues.darkContent;
    }

    @Override
    public long getText() {
        return contentColor;
    }

    @Override
    public long getBackground() {
        return containerColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DarkStrongOrangeStickerColors)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed hash so that it agrees with the type-only equals.
        return -837514669;
    }

    @NotNull
    public String toString() {
        return "DarkStrongOrangeStickerColors";
    }
}
