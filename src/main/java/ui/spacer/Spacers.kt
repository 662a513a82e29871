/*
 * Composable spacers, each drawing a Divider whose modifier is computed from one dimension: a
 * height, a width, or a single size. Every spacer opens a restart group and marks its dimension
 * dirty when the caller supplied no information about it. It skips when nothing changed, then
 * registers a block that calls itself again on recomposition. PreviewSpacer reads insets from
 * InsetsHolder and passes the size derived from them to SizedSpacer.
 */
package ui.spacer

import androidx.compose.foundation.layout.i_2
import androidx.compose.ui.Modifier
import layout.Divider
import layout.InsetsHolder
import layout.InsetsPadding
import runtime.Composer
import app.core.StackTraceDeduper

object Spacers {
    @JvmStatic
    fun ColumnSpacer(
        height: Float,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(-348782969)
        var dirty = changed
        // Bits 0x70 carry the caller's knowledge of the height. When they are zero, the composer
        // is asked and sets 32 if the height changed, or 16 if not. For example, changed 0 with an
        // unchanged height gives dirty 16, and 16 and 0x51 is 16, so the group may skip. Changed 1
        // gives 17, which never skips.
        if ((changed and 0x70) == 0) {
            dirty = (if (restartComposer.changed(height)) 32 else 16) or changed
        }
        // Skips when the height is known to be unchanged
        if ((dirty and 0x51) == 16 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            Divider(i_2.g(Modifier, height), restartComposer)
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The block captures the original changed, not dirty, so a restart recomputes the
            // comparison.
            scope.block = ColumnSpacerLambda(height, changed)
        }
    }

    @JvmStatic
    fun RowSpacer(
        width: Float,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(647853223)
        var dirty = changed
        // Same check as ColumnSpacer, applied to the width.
        if ((changed and 0x70) == 0) {
            dirty = (if (restartComposer.changed(width)) 32 else 16) or changed
        }
        // Skips when the width is known to be unchanged
        if ((dirty and 0x51) == 16 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            Divider(i_2.t(Modifier, width), restartComposer)
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.block = RowSpacerLambda(width, changed)
        }
    }

    @JvmStatic
    fun SizedSpacer(
        size: Float,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(640091036)
        var dirty = changed
        // Here the size uses bits 0x0e, so dirty gets 4 if the size changed or 2 if not. Skipping
        // needs dirty and 0xb to equal 2; for example, changed 0 with the same size gives 2 and
        // skips.
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(size)) 4 else 2) or changed
        }
        // Skips when the size is known to be unchanged
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            Divider(i_2.o(Modifier, size), restartComposer)
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // A plain lambda serves as the restart block here, with the same forced lowest bit.
            scope.block = { innerComposer: Composer, _: Int ->
                SizedSpacer(size, innerComposer, StackTraceDeduper.spreadBits(changed or 1))
            }
        }
    }

    @JvmStatic
    fun PreviewSpacer(
        changed: Int,
        composer: Composer
    ) {
        val restartComposer = composer.startRestartGroup(-786229218)
        // With no parameters to compare, skipping depends only on changed being zero.
        if (changed == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            restartComposer.startReplaceableGroup(1596175702)
            val suiSizes = InsetsHolder.current(restartComposer)
            restartComposer.end(false)
            val spacer = InsetsPadding.from(suiSizes.insets, restartComposer)
            // Passing 0 as changed makes SizedSpacer ask the composer whether the size differs.
            SizedSpacer(spacer.size(), restartComposer, 0)
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.block = PreviewSpacerLambda(changed)
        }
    }
}
