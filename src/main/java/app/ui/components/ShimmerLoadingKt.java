/*
 * Composable that clips the given modifier to RoundedCornerShape(50) and draws a ShimmerTransition
 * inside it, substituting a three-colour list when defaults & 2 is set. defaults & 1 is never
 * read, so the modifier is always used as passed.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;

import draw.ClipKt;

import graphics.Color;
import graphics.ColorKt;

import java.util.List;

import kotlin.collections.u_2;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;

import shape.RoundedCornerShapeKt;

public final class ShimmerLoadingKt {
    public static final void ShimmerLoading(int changed, int defaults, Modifier modifier, List list, Composer composer) {
        ComposerImpl composerImpl = composer.startRestartGroup(1525883476);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int listDefault = defaults & 2;
        // The list slot's 0x10 is folded in only for this test. Example: an unchanged modifier
        // with a defaulted list gives 2 | 0x10 = 0x12, which masks to 18 and can skip; a changed
        // modifier gives 0x14, which masks to 0x10 and reruns.
        if (listDefault == 2 && ((listDefault != 0 ? dirty | 0x10 : dirty) & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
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
            // Passing 64 leaves the modifier slot (0xe) at zero, so ShimmerTransition compares the
            // clipped modifier itself.
            ShimmerTransitionKt.ShimmerTransition(64, 0, ClipKt.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape(50)), list, composerImpl);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SuggestionRowRecomposer(changed, defaults, modifier, list);
        }
    }
}
