/*
 * Composable-style function. It folds whether modifier and color changed into a bit set, then
 * either builds its content from the modifier, color and theme or takes the other branch. Finally
 * it stores a LoadingIndicatorRestart holding the original arguments on the scope it gets back.
 */
package app.ui.compose3;

import app.bones2.BonesLocals;

import g1.p_2;

import y1.b2_2;
import y1.k_2;
import y1.l_2;

public final class LoadingIndicator {
    public static final void LoadingIndicator(final int changed, final long color, final androidx.compose.ui.g_2 modifier, final k_2 composer) {
        final l_2 composerImpl = composer.i(1306921397);
        int dirty = changed;
        // When the bits under 0xE are all clear, a check on the modifier picks 4 or 2, and that
        // value is ORed into changed.
        if ((changed & 0xE) == 0x0) {
            int modifierBits;
            if (composerImpl.L(modifier)) {
                modifierBits = 4;
            }
            else {
                modifierBits = 2;
            }
            dirty = (changed | modifierBits);
        }
        int fullDirty;
        // The color gets the same treatment under 0x70, picking 32 or 16.
        if ((changed & 0x70) == 0x0) {
            if (composerImpl.e(color)) {
                fullDirty = 32;
            }
            else {
                fullDirty = 16;
            }
            fullDirty |= dirty;
        }
        else {
            fullDirty = dirty;
        }
        if ((fullDirty & 0x5B) != 0x12 || !composerImpl.j()) {
            composerImpl.v0();
            if ((changed & 0x1) != 0x0 && !composerImpl.h0()) {
                composerImpl.G();
            }
            composerImpl.Y();
            // The modifier is wrapped twice, the second time with color and a theme value, and is
            // passed to p_2.a together with LoadingIndicatorSingletons.content.
            p_2.a(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.c_2.a(modifier, 1.0f, false), color, BonesLocals.theme(composerImpl).m), k2.b_2.a_2.e, false, LoadingIndicatorSingletons.content, composerImpl, 3120, 4);
        }
        else {
            composerImpl.G();
        }
        final b2_2 scope = composerImpl.b0();
        // A restart is stored only when a scope comes back, and it keeps the original changed,
        // color and modifier.
        if (scope != null) {
            scope.d = new LoadingIndicatorRestart(changed, color, modifier);
        }
    }
}
