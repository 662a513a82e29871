/*
 * Provides one shared HIGH_ELEVATION preset, a ShadowLayer built from two Shadow values whose
 * colours come from Palette.shadow passed through q0_2.b; the constructor only forwards both
 * shadows.
 */
package app.ui.shadow;

import designtokens.Palette;

import org.jetbrains.annotations.NotNull;

import q2.q0_2;

public final class HighElevationShadow extends ShadowLayer {
    @NotNull
    public static final HighElevationShadow HIGH_ELEVATION = new HighElevationShadow(new Shadow(q0_2.b(Palette.shadow, 0.04f, 14), 0, 0, 10), new Shadow(q0_2.b(Palette.shadow, 0.06f, 14), 0, 2, 12));

    public HighElevationShadow(Shadow keyShadow, Shadow ambientShadow) {
        super(keyShadow, ambientShadow);
    }
}
