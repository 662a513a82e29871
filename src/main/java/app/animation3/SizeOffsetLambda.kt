package app.animation3

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// kind 0: vertical offset computed from the size's height, else: applies the float state to a graphics layer
class SizeOffsetLambda(private val state: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // Only the height is used and x is always 0; with HalfNegate, a height of 200
                // gives IntOffset(0, -100).
                val h: Int = (p as IntSize).height
                // toInt drops any fractional part of the result.
                val endY = (state as (Int) -> Number).invoke(h).toInt()
                return IntOffset(0, endY)
            }
            else -> {
                val scope = p as GraphicsLayerScope
                // The State is read on each call, and its value must be a Number.
                scope.z(((state as State<*>).value as Number).toFloat())
                return Unit
            }
        }
    }
}
