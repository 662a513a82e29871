/*
 * One function object whose behaviour is chosen by variant. 0 shrinks a font-size state when a
 * text layout overflows, 1 fills a matrix with the transform from the captured coordinates to the
 * root, and any other value forwards a Boolean to a captured callback. captured and p1 must match
 * the types each branch casts to, or invoke throws ClassCastException.
 */
package app.social.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit

class SwitchLambda(private val captured: Any, private val variant: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val layoutResult = p1 as TextLayoutResult
                // The state write triggers another layout, so 20 sp becomes 19.8 sp, then about
                // 19.6 sp, until no overflow remains.
                if (layoutResult.hasVisualOverflow) {
                    // Shrinks the font size by 1% on each overflowing layout
                    val fontSizeState = captured as MutableState<TextUnit>
                    fontSizeState.value = fontSizeState.value * 0.99
                }
            }
            1 -> {
                val matrix = p1 as Matrix
                val coordinates = captured as LayoutCoordinates
                coordinates.findRootCoordinates().transformFrom(coordinates, matrix)
            }
            else -> {
                val onCheckedChange = captured as (Boolean) -> Unit
                val bool = p1 as Boolean
                onCheckedChange.invoke(bool)
            }
        }
    }
}
