package designtokens;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.graphics.Color;

/**
 * Sticker color scheme for the strong red value type when the base theme is dark.
 */
public final class DarkStrongRedStickerColors implements StickerColorSpec {

    /**
     * Single shared instance; equals treats every instance as equal.
     */
    @NotNull
    public static final DarkStrongRedStickerColors INSTANCE = new DarkStrongRedStickerColors();

    /**
     * The container color for this value type.
     */
    public static final long containerColor;

    /**
     * The content color for this value type.
     */
    public static final long contentColor;

    static {
        // Read only to make sure StickerColorValues is initialized.
        Pair<Float, Color>[] stops = StickerColorValues.gradientStops;
        // Dark red background with the shared dark content color.
        containerColor = StickerColorValues.darkRedBackground;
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
        if (!(obj instanceof DarkStrongRedStickerColors)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash, matching equals.
        return -2131978328;
    }

    @NotNull
    public String toString() {
        return "DarkStrongRedStickerColors";
    }
}
