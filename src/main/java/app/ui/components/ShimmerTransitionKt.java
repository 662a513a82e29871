/*
 * Composable that fills a Box with a linear gradient whose end point moves on an infinite
 * transition. A float animates between 0 and 1000 with RepeatMode.Reverse, and its current value
 * becomes both coordinates of the gradient end while the start stays at (10, 10), so the gradient
 * sweeps back and forth along the diagonal. The colours come from the given list or, when defaults
 * & 2 is set, from a built-in three-colour list.
 */
package app.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;

import animation.AnimationSpecKt;
import animation.InfiniteTransition;
import animation.InfiniteTransitionKt;
import animation.RepeatMode;
import animation.TweenEasing;

import geometry.OffsetKt;

import graphics.Color;
import graphics.ColorKt;
import graphics.LinearGradient;

import java.util.List;

import kotlin.collections.u_2;

import layout.BoxKt;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;

public final class ShimmerTransitionKt {
    public static final void ShimmerTransition(int changed, int defaults, Modifier modifier, List list, Composer composer) {
        ComposerImpl composerImpl = composer.startRestartGroup(130167220);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int listDefault = defaults & 2;
        List list2;
        // Skipping needs a defaulted list; DefaultShimmerList and ShimmerLoading pass defaults 0,
        // so calls from them never take this branch.
        if (listDefault == 2 && ((listDefault != 0 ? dirty | 0x10 : dirty) & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            // list2 must be set on both paths because the restart lambda below captures it.
            list2 = list;
        } else {
            if (listDefault != 0) {
                // Default gradient colours.
                Color[] value = new Color[3];
                long color1 = Color.b(ColorKt.Color(4294177779L), 0.9F, 14);
                value[0] = new Color(color1);
                // The middle colour differs from the outer two only by using 0.2 in place of 0.9,
                // so the first and last entries are identical.
                long color2 = Color.b(ColorKt.Color(4294177779L), 0.2F, 14);
                value[1] = new Color(color2);
                long color3 = Color.b(ColorKt.Color(4294177779L), 0.9F, 14);
                value[2] = new Color(color3);
                list2 = u_2.j(value);
            } else {
                list2 = list;
            }
            // animateFloat runs from 0 to 1000, and RepeatMode.Reverse makes it travel back toward
            // 0 rather than jump there.
            InfiniteTransition.TransitionAnimationState animationState = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.c("transition", composerImpl, 0), 0.0F, 1000.0F,
                    AnimationSpecKt.a(AnimationSpecKt.f(1200, 0, TweenEasing.easing, 2), RepeatMode.Reverse, 0L, 4), "translate_animation", composerImpl, 29112, 0);
            long start = OffsetKt.Offset(10.0F, 10.0F);
            // The same animated value is used for x and y; at 500 the end is (500, 500), so the
            // gradient runs diagonally from (10, 10).
            long end = OffsetKt.Offset(((Number) animationState.d.getValue()).floatValue(), ((Number) animationState.d.getValue()).floatValue());
            BoxKt.Box(BackgroundKt.a(modifier, new LinearGradient(list2, null, start, end, 0), null, 0.0F, 6), composerImpl, 0);
        }
        // Register the restart lambda used on recomposition.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the resolved list2 together with the changed and defaults this call
            // received.
            scope.block = new ShimmerTransitionRecomposer(changed, defaults, modifier, list2);
        }
    }
}
