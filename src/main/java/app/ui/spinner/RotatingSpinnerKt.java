/*
 * Draws an indeterminate spinning arc with Compose. RotatingSpinner fills omitted arguments,
 * taking color from the theme local and stroke width from Dimens.Small, then builds a Stroke from
 * the width and current Density. One infinite transition drives four values: an integer step 0 to
 * 5, a base rotation 0 to 286, and two arc angles 0 to 290 set by keyframe objects.
 * SpinnerArcDrawer gets these with the color and stroke and draws on a Canvas, and the restart
 * scope reruns the function with its final arguments.
 */
package app.ui.spinner;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Density;

import c1.l1_2;

import org.jetbrains.annotations.NotNull;

import ui.theme.ThemeColorLocals;

public final class RotatingSpinnerKt {
    public static final float SpinnerSize = 40;

    /**
     * Control points (0.4, 0) and (0.2, 1) give a curve that starts slowly and settles slowly.
     */
    @NotNull
    public static final CubicBezierEasing StandardEasing = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);

    public static final void RotatingSpinner(float strokeWidth, int changed, int defaults, long color, Modifier modifier, Composer composer) {
        ComposerImpl composerImpl = composer.startRestartGroup(971463090);
        int dirty;
        // Bits 1 to 3 of changed describe modifier; when all are clear, dirty gets 4 or 2 from
        // L(modifier).
        if ((changed & 14) == 0) {
            dirty = (composerImpl.L(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= 16;
        }
        // Bit 4 of defaults means strokeWidth was omitted; its dirty bits are then set to 384
        // instead of being compared.
        int strokeWidthDefault = defaults & 4;
        if (strokeWidthDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(strokeWidth) ? 256 : 128;
        }
        // 731 masks the three slots plus bit 1; 146 is 2 + 16 + 128, so with changed 0, defaults 0
        // and both checks false, dirty is 146 and the call may skip.
        if ((dirty & 731) == 146 && composerImpl.j()) {
            composerImpl.G();
        } else {
            composerImpl.v0();
            if ((changed & 1) != 0 && !composerImpl.h0()) {
                composerImpl.G();
            } else {
                // When the color was omitted, it comes from the theme local in this branch.
                if ((defaults & 2) != 0) {
                    color = ((Color) composerImpl.consume(ThemeColorLocals.DefaultColorLocal)).a;
                }
                // An omitted width becomes Dimens.Small, so defaults 4 draws with a width of 4.
                if (strokeWidthDefault != 0) {
                    strokeWidth = Dimens.Small;
                }
            }
            composerImpl.Y();
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.e_4);
            Stroke stroke = new Stroke(density.Z0(strokeWidth), 0.0f, 2, 0, null, 26);
            // All four animations below are children of this one transition.
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition("rotation transition", composerImpl, 0);
            Integer rotationStart = 0;
            Integer rotationEnd = 5;
            TwoWayConverter intConverter = VectorConvertersKt.b_6;
            Easing linearEasing = EasingKt.d;
            // 6660 is 5 × 1332, the figure in baseRotation's spec, one multiple per integer step.
            InfiniteTransition.TransitionAnimationState currentRotation = InfiniteTransitionKt.animateValue(transition, rotationStart, rotationEnd, intConverter, AnimationSpecKt.a(AnimationSpecKt.f(6660, 0, linearEasing, 2), null, 0L, 6), "currentRotation", composerImpl, 0);
            InfiniteTransition.TransitionAnimationState baseRotation = InfiniteTransitionKt.animateFloat(transition, 0.0f, 286.0f, AnimationSpecKt.a(AnimationSpecKt.f(1332, 0, linearEasing, 2), null, 0L, 6), "baseRotation", composerImpl, 29112, 0);
            // endAngle and the unlabeled animation after it share the range 0 to 290 and differ
            // only in their keyframe objects.
            InfiniteTransition.TransitionAnimationState endAngle = InfiniteTransitionKt.animateFloat(transition, 0.0f, 290.0f, AnimationSpecKt.a(AnimationSpecKt.b(SpinnerKeyframesStart.INSTANCE), null, 0L, 6), "endAngle", composerImpl, 29112, 0);
            InfiniteTransition.TransitionAnimationState startAngle = InfiniteTransitionKt.animateFloat(transition, 0.0f, 290.0f, AnimationSpecKt.a(AnimationSpecKt.b(SpinnerKeyframesEnd.INSTANCE), null, 0L, 6), "", composerImpl, 29112, 0);
            // The drawer gets the animation state holders, not values read here.
            SpinnerArcDrawer spinnerArcDrawer = new SpinnerArcDrawer(strokeWidth, color, stroke, currentRotation, endAngle, startAngle, baseRotation);
            CanvasKt.Canvas(i_2.o(SemanticsModifierKt.semantics(modifier, true, l1_2.a), SpinnerSize), spinnerArcDrawer, composerImpl, 0);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // strokeWidth and color hold their defaulted values by now, while changed and defaults
            // pass through unchanged.
            scope.d = new SpinnerArcContent(strokeWidth, changed, defaults, color, modifier);
        }
    }
}
