/*
 * Ripple theme for the player, shared as a single instance, whose color and alpha both derive from
 * ColorConstants.rippleColor. Each method brackets its work between composer calls and returns a
 * value that does not change from call to call.
 */
package app.player;

import app.bones2.BonesLocals;
import app.bones2.ColorConstants;

import graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

import ripple.RippleAlpha;
import ripple.RippleTheme;
import ripple.p_2;

import runtime.Composer;

public final class DefaultPlayerColors implements RippleTheme {

    @NotNull
    public static final DefaultPlayerColors instance = new DefaultPlayerColors();

    @Override
    public final long defaultColor(Composer composer) {
        composer.w(1759878937);
        // Returns the shared ripple color unchanged, whatever its luminance.
        long color = ColorConstants.rippleColor;
        ColorKt.luminance(color);
        composer.K();
        return color;
    }

    @Override
    @NotNull
    public final RippleAlpha rippleAlpha(Composer composer) {
        RippleAlpha rippleAlpha;
        composer.w(-1945184972);
        BonesLocals.getBonesShape(composer).colors.getClass();
        // A luminance above 0.5, which is a light color, picks p_2.b; a luminance of 0.5 or below
        // picks p_2.c.
        if (ColorKt.luminance(ColorConstants.rippleColor) > 0.5d) {
            rippleAlpha = p_2.b;
        } else {
            rippleAlpha = p_2.c;
        }
        composer.K();
        return rippleAlpha;
    }
}
