/*
 * A singleton exposing three outline colors copied from StickerColorValues during static
 * initialization: outlinePrimary, outlineSecondary and outlineTertiary become primaryColor,
 * secondaryColor and tertiaryColor.
 */
package designtokens;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.graphics.Color;

/**
 * A static collection of sticker outline colors.
 */
public final class StickerOutlineColors {
    @NotNull
    public static final StickerOutlineColors INSTANCE = new StickerOutlineColors();
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final long tertiaryColor;

    static {
        // Touching gradientStops initializes StickerColorValues if it has not run yet.
        Pair<Float, Color>[] stops = StickerColorValues.gradientStops;
        primaryColor = StickerColorValues.outlinePrimary;
        secondaryColor = StickerColorValues.outlineSecondary;
        tertiaryColor = StickerColorValues.outlineTertiary;
    }
}
