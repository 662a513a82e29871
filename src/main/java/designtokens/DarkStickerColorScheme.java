/*
 * Maps the eight ColorSetProvider roles to dark-theme strong sticker color singletons held in
 * public static fields. Each getter returns one shared instance, and nothing changes after class
 * initialization.
 */
package designtokens;

import org.jetbrains.annotations.NotNull;

/**
 * Sticker color scheme when the base theme is dark.
 */
public final class DarkStickerColorScheme implements ColorSetProvider {

    @NotNull
    public static final DarkStickerColorScheme INSTANCE = new DarkStickerColorScheme();

    /**
     * Holds the teal variant; getAccent returns it.
     */
    @NotNull
    public static final DarkStrongTealStickerColors blueColors = DarkStrongTealStickerColors.INSTANCE;

    /**
     * Holds the dark blue variant; getStrong returns it.
     */
    @NotNull
    public static final DarkStrongDarkBlueStickerColors tealColors = DarkStrongDarkBlueStickerColors.INSTANCE;

    /**
     * The purple variant backs getSecondary.
     */
    @NotNull
    public static final DarkStrongPurpleStickerColors purpleColors = DarkStrongPurpleStickerColors.INSTANCE;

    @NotNull
    public static final DarkStrongOrangeStickerColors orangeColors = DarkStrongOrangeStickerColors.INSTANCE;

    /**
     * The green variant backs getDark, and orangeColors backs getLight.
     */
    @NotNull
    public static final DarkStrongGreenStickerColors greenColors = DarkStrongGreenStickerColors.INSTANCE;

    /**
     * The red variant backs getPromoSet.
     */
    @NotNull
    public static final DarkStrongRedStickerColors redColors = DarkStrongRedStickerColors.INSTANCE;

    /**
     * The white variant, which pairs neutralBackground with white content, backs getNeutral.
     */
    @NotNull
    public static final DarkStrongWhiteStickerColors whiteColors = DarkStrongWhiteStickerColors.INSTANCE;

    /**
     * Holds the blue variant; getPrimary returns it.
     */
    @NotNull
    public static final DarkStrongBlueStickerColors greyColors = DarkStrongBlueStickerColors.INSTANCE;

    @Override
    @NotNull
    public StickerColorSpec getPrimary() {
        return greyColors;
    }

    @Override
    @NotNull
    public StickerColorSpec getSecondary() {
        return purpleColors;
    }

    @Override
    @NotNull
    public StickerColorSpec getAccent() {
        return blueColors;
    }

    @Override
    @NotNull
    public StickerColorSpec getDark() {
        return greenColors;
    }

    @Override
    @NotNull
    public StickerColorSpec getLight() {
        return orangeColors;
    }

    @Override
    @NotNull
    public StickerColorSpec getStrong() {
        return tealColors;
    }

    @Override
    @NotNull
    public StickerColorSpec getNeutral() {
        return whiteColors;
    }

    @Override
    @NotNull
    public StickerColorSpec getPromoSet() {
        return redColors;
    }
}
