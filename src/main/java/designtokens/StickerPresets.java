/*
 * Exposes StickerColorValues.presetColors as presets; the field holds that same List object, not a
 * copy.
 */
package designtokens;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import q2.q0_2;

/**
 * The predefined sticker color values.
 */
public final class StickerPresets {
    @NotNull
    public static final List<q0_2> presets = StickerColorValues.presetColors;
}
