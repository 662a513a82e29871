package designtokens;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.graphics.Color;

/**
 * Sticker color scheme for the strong purple value type when the base theme is dark.
 */
public final class DarkStrongPurpleStickerColors implements StickerColorSpec {

    /**
     * Single shared instance; equals treats every instance as equal.
     */
    @NotNull
    public static final DarkStrongPurpleStickerColors INSTANCE = new DarkStrongPurpleStickerColors();

    /**
     * The container color for this value type.
     */
    public static final long containerColor;

    /**
     * The content color for this value type.
     */
    public static final long contentColor;

    static {
        // Read only to make sure StickerColorValues is initialized first.
        Pair<Float, Color>[] stops = StickerColorValues.gradientStops;
        // Dark purple background with the shared dark content color.
        containerColor = StickerColorValues.darkPurpleBackground;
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
        if (!(obj instanceof DarkStrongPurpleStickerColors)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash, matching equals.
        return -920051835;
    }

    @NotNull
    public String toString() {
        return "DarkStrongPurpleStickerColors";
    }
}
