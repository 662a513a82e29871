/*
 * Draws a fixed-height tile as a surface in the theme's card shape, with its content supplied by
 * TileContentLambda. Tile merges the caller's change bits with the composer's own comparisons and
 * skips the body when nothing changed. Otherwise it remembers a saveable visibility flag and an
 * interaction source, and passes them with enabled, onVisible and onClick into the surface. On
 * exit it registers ClickableTileUpdater, so a later recomposition re-enters Tile with the same
 * arguments.
 */
package app.dailyreward2

import androidx.compose.foundation.f_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.m1_2
import app.celebrations.ui.RouteDismissAction
import app.celebrations.ui.RouteInvokeAction
import composablelambda.ComposableLambdas
import interaction.MutableInteractionSource
import outlines.ComposeOutlines
import ripple.Ripples
import runtime.Composer
import runtime.MutableState
import saveable.SaveableState
import surface.Surfaces
import theme.AppTheme

/**
 * Clickable tile surface with a shadow.
 */
object ClickableTile {
    /** Tile height in dp. */
    @JvmField
    val tileSizeDp = 84f

    @JvmStatic
    fun Tile(
        modifier: Modifier,
        onClick: RouteInvokeAction,
        onVisible: RouteDismissAction,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-565286828)
        // Each parameter owns a three-bit slot of changed, and the composer is asked only when the
        // caller left that slot at 0. A slot records 4 for changed and 2 for unchanged; later
        // slots use 32/16, 256/128 and 2048/1024.
        var dirty = if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onClick)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onVisible)) 256 else 128)
        }
        val dirtyAll = if ((changed and 0x1c00) == 0) {
            dirty or (if (restartComposer.changed(enabled)) 2048 else 1024)
        } else {
            dirty
        }
        // 1170 = 2 + 16 + 128 + 1024, the unchanged code in all four slots, so the body is skipped
        // only when no argument changed and the composer allows skipping.
        if ((dirtyAll and 0x16db) == 1170 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The flag starts false through DefaultVisibleStateProvider and has an empty key
            // array, so no key change ever resets it.
            @Suppress("UNCHECKED_CAST")
            val visible = SaveableState.rememberSaveable(
                arrayOf<Any>(),
                null,
                null,
                DefaultVisibleStateProvider.defaultInstance,
                restartComposer,
                6
            ) as MutableState<Boolean>
            val resized = m1_2.f(
                i_2.g(i_2.e(modifier, 1.0f), tileSizeDp),
                4f,
                AppTheme.shapes(restartComposer).cardShape,
                false,
                0L,
                0L,
                28
            )
            // The interaction source is created only while the remembered slot is still empty and
            // is reused on every later pass. This keeps the surface bound to the same source.
            restartComposer.startReplaceableGroup(-492369756)
            val remembered = restartComposer.rememberedValue()
            val interactionSource = if (remembered === Composer.Companion.empty) {
                ComposeOutlines.newInteractionSource(restartComposer)
            } else {
                remembered
            }
            restartComposer.end(false)
            // The surface modifier receives onClick together with the remembered interaction
            // source and ripple. The content lambda also captures dirtyAll.
            Surfaces.surface(
                f_2.b(
                    resized,
                    interactionSource as MutableInteractionSource,
                    Ripples.rememberRipple(false, 0.0f, 0L, restartComposer, 0, 7),
                    false,
                    null,
                    null,
                    onClick,
                    28
                ),
                AppTheme.shapes(restartComposer).cardShape,
                0L,
                null,
                0.0f,
                ComposableLambdas.composableLambda(
                    restartComposer,
                    -86353839,
                    TileContentLambda(enabled, dirtyAll, visible, onVisible, onClick)
                ),
                restartComposer,
                1572864,
                60
            )
        }
        // A non-null scope gets an updater that calls Tile again with the original arguments and
        // change bits.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.block = ClickableTileUpdater(modifier, onClick, onVisible, enabled, changed)
        }
    }
}
