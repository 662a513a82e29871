/*
 * Keeps the changed flags, a mode and the two overlay arguments. When invoked with a composer, it
 * casts the arguments back to String and RemoveComposeViewAction and calls GlowingPointsOverlay
 * again.
 */
package ui.compose

import kotlin.jvm.internal.Lambda
import app.hilt.RemoveComposeViewAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart block for composables: mode 0 redraws the glowing points overlay with the stored arguments.
 */
class ComposableContentFunction(
    private val changed: Int,
    private val mode: Int,
    private val points: Any,
    private val removeOverlay: Any
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedArg: Int) {
        // Modes other than 0 do nothing.
        when (mode) {
            0 -> {
                // ORs 1 into the stored flags before updateChangedFlags; changedArg is ignored.
                val flags = updateChangedFlags(changed or 1)
                GlowingPointsOverlay(
                    points = points as String,
                    removeOverlay = removeOverlay as RemoveComposeViewAction,
                    composer = composer,
                    changed = flags
                )
            }
        }
    }
}
