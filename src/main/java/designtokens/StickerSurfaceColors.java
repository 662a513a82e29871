/*
 * A singleton whose static initializer copies white into backgroundColor and foregroundColor and
 * StickerColorValues.borderColor into borderColor; the values stay fixed afterwards.
 */
package designtokens;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.graphics.Color;

/**
 * A static collection of sticker surface colors.
 */
public final class StickerSurfaceColors {
    @NotNull
    public static final StickerSurfaceColors INSTANCE = new StickerSurfaceColors();
    public static final long backgroundColor;
    public static final long foregroundColor;
    public static final long borderColor;

    static {
        Pair<Float, ?>[] stops = StickerColorValues.gradientStops;
        backgroundColor = StickerColorValues.white;
        // Copies the background, so the foreground and background always hold the same color.
        foregroundColor = backgroundColor;
        borderColor = StickerColorValues.borderColor;
    }
}
