/*
 * Stores a modifier, a color and two paddings, and on each invoke calls ColorBox again with them
 * and the supplied composer.
 */
package social.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.StackTraceDeduper

/**
 * Restart lambda that recomposes [ColorBox] with the captured arguments.
 */
class RecomposeLambda(private val modifier: Modifier, private val colorValue: Long, private val horizontalPadding: Float, private val verticalPadding: Float, private val changedFlags: Int) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored. The stored flags are ORed with 1 before spreadBits,
     * so 4 becomes 5 and bit 0 is always set.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ColorBox(
            modifier = this.modifier,
            colorValue = this.colorValue, hPad = horizontalPadding, vPad = this.verticalPadding, composer = composer, changed = StackTraceDeduper.spreadBits(this.changedFlags or 1)
        )
    }
}
