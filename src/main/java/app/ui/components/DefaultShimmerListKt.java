/*
 * Composable entry point that resolves an optional modifier (defaults & 1) and an optional
 * gradient colour list (defaults & 2), then hands both to ShimmerTransition. When its inputs count
 * as unchanged it can skip, and on exit it stores a BadgeRecomposer that reruns it with the same
 * changed and defaults.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;

import graphics.Color;
import graphics.ColorKt;

import java.util.List;

import kotlin.collections.u_2;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;

public final class DefaultShimmerListKt {
    public static final void DefaultShimmerList(int changed, int defaults, Modifier modifier, List list, Composer composer) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1903686828);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier gets 6 in its slot, which masks with 0x5b to 2, the same as an
            // unchanged modifier.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int listDefault = defaults & 2;
        if (listDefault != 0) {
            dirty |= 0x10;
        }
        // Skipping needs a defaulted list, since a caller's list is never compared. Example:
        // changed 0 with both defaults gives dirty 6 | 0x10 = 0x16, which masks with 0x5b to 0x12
        // = 18, so the group skips if the composer allows it.
        if (listDefault == 2 && (dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion.b;
            }
            if (listDefault != 0) {
                Color[] value = new Color[3];
                long color1 = Color.b(ColorKt.Color(4294177779L), 0.9F, 14);
                value[0] = new Color(color1);
                long color2 = Color.b(ColorKt.Color(4294177779L), 0.2F, 14);
                value[1] = new Color(color2);
                long color3 = Color.b(ColorKt.Color(4294177779L), 0.9F, 14);
                value[2] = new Color(color3);
                list = u_2.j(value);
            }
            // Forwards the modifier's change bits; defaults 0 makes ShimmerTransition use this
            // list as given.
            ShimmerTransitionKt.ShimmerTransition(0xe & dirty | 0x40, 0, modifier, list, composerImpl);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new BadgeRecomposer(changed, defaults, modifier, list);
        }
    }
}
