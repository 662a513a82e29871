/*
 * Provides one shared LOW_ELEVATION preset, a ShadowLayer made of two Shadow values with colours
 * from Palette.shadow passed through q0_2.b; the constructor only forwards both shadows.
 */
package app.ui.shadow;

import designtokens.Palette;

import org.jetbrains.annotations.NotNull;

import q2.q0_2;

public final class LowElevationShadow extends ShadowLayer {
    @NotNull
    public static final LowElevationShadow LOW_ELEVATION = new LowElevationShadow(new Shadow(q0_2.b(Palette.shadow, 0.02f, 14), 0, 0, 2), new Shadow(q0_2.b(Palette.shadow, 0.04f, 14), 0, 2, 10));

    public LowElevationShadow(Shadow keyShadow, Shadow ambientShadow) {
        super(keyShadow, ambientShadow);
    }
}
