/*
 * Callable that keeps ColorLine's width, color and modifier and reruns it with the composer it is
 * invoked with, ignoring its Int argument.
 */
package app.boost.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import updateChangedFlags
import androidx.compose.runtime.updateChangedFlags

class ModifierLambda(
    private val width: Float,
    private val changed: Int,
    private val color: Long,
    private val modifier: Modifier
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // The stored flags get their lowest bit set before spreadBits.
        val changedFlags: Int = spreadBits(changed or 1)
        ColorLine(width, changedFlags, color, modifier, composer)
    }
}
