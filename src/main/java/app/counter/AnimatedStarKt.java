/*
 * Renders the stars_orange drawable through Image and drives its modifier chain from two
 * remembered states: a MutableState that starts at 0 dp and a y1.f1_2 built from 0.0F. b1.f_2.a
 * and b1.f_2.b turn those into State objects whose current values go into the offset and
 * graphics-layer modifiers wrapped around the caller's modifier. A LaunchedEffect keyed on the
 * constant Unit runs StarFadeEffect, which writes -8 dp and 1.0F into those same two states.
 */
package app.counter;

import b1.s2_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.Drawables;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StructuralEqualityPolicy;

public final class AnimatedStarKt {

    public static final void AnimatedStar(
        androidx.compose.ui.Modifier modifier,
        androidx.compose.runtime.Composer parentComposer,
        int changed
    ) {
        androidx.compose.runtime.Composer composer = parentComposer.i(1088241795);
        // the modifier is only compared when the caller has not already marked it
        int dirty = (changed & 14) == 0 ? (composer.L(modifier) ? 4 : 2) | changed : changed;
        // With changed 0 the check gives dirty 4 or 2: 4 & 11 is 0, so the body runs, while 2 & 11
        // is 2 and composer.G() replaces the body only if composer.j() is also true. With changed
        // 1, dirty becomes 5 or 3 and never matches.
        if ((dirty & 11) == 2 && composer.j()) {
            composer.G();
        } else {
            // 8 / (2 * sqrt(32)) is 8 / 11.31, about 0.707; 32 itself is the second argument of
            // the b1.j1_2 spec and 0.1 dp is the third.
            float dampingRatio = 8.0F / ((float) 2 * (float) Math.sqrt(32.0));
            Map thresholds = s2_2.a;
            androidx.compose.ui.unit.Dp visibilityThreshold = new androidx.compose.ui.unit.Dp(0.1F);
            b1.j1_2 animationSpec = new b1.j1_2<>(dampingRatio, 32.0F, visibilityThreshold);
            composer.w(-492369756);
            Object value = composer.x();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (value == empty) {
                value = SnapshotStateKt.mutableStateOf(new androidx.compose.ui.unit.Dp(0), StructuralEqualityPolicy.INSTANCE);
                composer.q(value);
            }
            composer.X(false);
            androidx.compose.runtime.MutableState starState = (androidx.compose.runtime.MutableState) value;
            composer.w(-492369756);
            Object value2 = composer.x();
            if (value2 == empty) {
                value2 = y1.u1_2.a(0.0F);
                composer.q(value2);
            }
            composer.X(false);
            y1.f1_2 fadeState = (y1.f1_2) value2;
            State verticalOffset = b1.f_2.a(((androidx.compose.ui.unit.Dp) starState.getValue()).a,
                animationSpec,
                "vertical offset",
                null,
                composer,
                384,
                8);
            State alpha = b1.f_2.b(fadeState.k(),
                null,
                "opacity",
                null,
                composer,
                3072,
                22);
            Unit key1 = Unit.INSTANCE;
            composer.w(511388516);
            // The non-short-circuit | calls composer.L on both states on every pass; the effect is
            // rebuilt when either call returns true or its slot holds the empty marker.
            boolean invalid = composer.L(starState) | composer.L(fadeState);
            Object effect = composer.x();
            if (invalid || effect == empty) {
                effect = new StarFadeEffect(starState, fadeState, null);
                composer.q(effect);
            }
            composer.X(false);
            androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, (Function2) effect, composer);
            androidx.compose.ui.Modifier offset = androidx.compose.foundation.layout.f_2.d(modifier,
                0.0F,
                ((androidx.compose.ui.unit.Dp) verticalOffset.getValue()).a,
                1);
            androidx.compose.ui.Modifier graphicsModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.b(
                offset,
                0.0F,
                0.0F,
                ((Number) alpha.getValue()).floatValue(),
                0.0F,
                0.0F,
                0.0F,
                null,
                false,
                131067
            );
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.stars_orange, composer),
                null,
                graphicsModifier,
                null,
                null,
                0.0F,
                null,
                composer,
                56,
                120);
        }
        // The restart lambda keeps the caller's original changed flags, not dirty, together with
        // the modifier.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.b0();
        if (endRestartGroup != null) {
            ComposableUpdateLambda block2 = new ComposableUpdateLambda(
                changed,
                0,
                modifier);
            endRestartGroup.d = block2;
        }
    }
}
