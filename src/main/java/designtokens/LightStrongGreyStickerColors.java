package designtokens;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.graphics.Color;

/**
 * Sticker color scheme for the strong grey value type when the base theme is light.
 */
public final class LightStrongGreyStickerColors implements StickerColorSpec {
    /**
     * Single shared instance; equals treats every instance as equal.
     */
    @NotNull
    public static final LightStrongGreyStickerColors INSTANCE = new LightStrongGreyStickerColors();

    /**
     * The container color for this value type.
     */
    public static final long containerColor;

    /**
     * The content color for this value type.
     */
    public static final long contentColor;

    static {
        // Read only to trigger initialization of StickerColorValues.
        Pair<?, ?>[] stops = StickerColorValues.gradientStops;
        // Uses the same neutral background and white content as DarkStrongWhiteStickerColors.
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightStrongGreyStickerColors)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash, matching equals.
        return 318341312;
    }

    @NotNull
    public String toString() {
        return "LightStrongGreyStickerColors";
    }
}
