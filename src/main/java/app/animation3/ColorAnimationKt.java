/*
 * Animates a packed color inside a composition and returns the State that holds the animated
 * Color2. The color-space converter is remembered in a group keyed on the color space, so it is
 * rebuilt only when that space changes. The spec and label fall back to defaults through the
 * defaults bitmask.
 */
package app.animation3;

import org.jetbrains.annotations.NotNull;

import app.animationcore.AnimationSpec;
import app.animationcore.AnimationSpecs;
import app.animationcore.SpringSpec;
import app.animationcore.TwoWayConverter;
import app.animationcore.ValueAnimationSpec;
import app.animationcore.ValueAnimations;
import app.colorspace.ColorSpace;
import app.graphics.Color2;
import app.runtime.Composer;
import app.runtime.State;

public final class ColorAnimationKt {
    @NotNull
    public static final SpringSpec<Color2> defaultSpec = AnimationSpecs.spring(0.0f, 0.0f, null, 7);

    @NotNull
    public static final State colorAnimation(long color, ValueAnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-451899108);
        // Bit 2 of defaults means animationSpec was omitted, and bit 4 means label was omitted.
        AnimationSpec spec = (defaults & 2) != 0 ? defaultSpec : animationSpec;
        String resolvedLabel = (defaults & 4) != 0 ? "ColorAnimation" : label;
        ColorSpace colorSpace = Color2.getColorSpace(color);
        composer.startReplaceableGroup(1157296644);
        boolean spaceChanged = composer.changed(colorSpace);
        Object remembered = composer.rememberedValue();
        // The converter is rebuilt when the color space differs from the one last recorded, or
        // when nothing has been remembered yet, as on first composition.
        if (spaceChanged || remembered == Composer.ComposerEmpty.EMPTY) {
            remembered = (TwoWayConverter) ColorConverters.FOR_COLOR_SPACE.invoke(Color2.getColorSpace(color));
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        TwoWayConverter converter = (TwoWayConverter) remembered;
        State state = ValueAnimations.animateValueAsState(new Color2(color), converter, spec, null, resolvedLabel, null, composer, (changed << 6 & 57344) | 576, 8);
        // Closes the outer group opened at the start; the start and end calls are nested and must
        // stay paired.
        composer.endReplaceableGroup();
        return state;
    }
}
