/*
 * Measures what share of the window a laid-out element covers. Each layout callback turns the
 * element's window bounds into an integer Rect, clips the top at zero and divides that area by the
 * window area unpacked from sizeRef. It then stores the fraction, flags visibility at 0.8 or more
 * and reports the flag.
 */
package visibility

import android.graphics.Rect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import kotlin.jvm.internal.Ref

/**
 * Listener for viewport visibility events.
 */
internal class ViewportVisibilityListener (
    private val sizeRef: Ref.LongRef,
    private val onVisibilityChanged: (Boolean) -> Unit,
    private val fractionState: MutableFloatState,
    private val isVisibleState: MutableState<Boolean>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(pos: LayoutCoordinates) {
        val rec = pos.boundsInWindow().let {
            Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt())
        }
        // Packed size: width in the high 32 bits, height in the low 32 bits
        val windowSize = sizeRef.element
        val top = maxOf(rec.top, 0)
        val visibleArea: Double =
            (minOf(rec.bottom, Int.MAX_VALUE) - top).toDouble() * rec.width()
        val windowArea = (windowSize and 0xFFFFFFFFL).toInt() * (windowSize shr 32).toInt()
        // For example, a 1080×1600 element in a 1080×2000 window gives 0.8, while a window area of
        // zero or less gives 0.
        fractionState.floatValue = if (windowArea > 0) (visibleArea / windowArea).toFloat() else 0f
        isVisibleState.value = fractionState.floatValue >= 0.8f
        onVisibilityChanged(isVisibleState.value)
    }
}
