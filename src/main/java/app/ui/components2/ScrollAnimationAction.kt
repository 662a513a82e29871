package app.ui.components2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.util.lerp
import kotlin.jvm.internal.Ref

/**
 * Drag handler: adds the drag delta and any pending offset to [offset], clamps it to the
 * track, maps it into [valueRange] and reports it through [onValueChange] and [valueState].
 */
class ScrollAnimationAction(
    val offset: MutableState<Float>,
    val pendingOffset: MutableState<Float>,
    val minOffset: Ref.FloatRef,
    val maxOffset: Ref.FloatRef,
    onValueChange: MutableState<(Float) -> Unit>,
    val valueRange: ClosedFloatingPointRange<Float>,
    val valueState: MutableState<Float>
) : (Float) -> Unit {
    val onValueChange: State<(Float) -> Unit> = onValueChange

    override fun invoke(delta: Float) {
        val offset = this.offset
        val moved = offset.value + delta
        val pendingOffset = this.pendingOffset
        // Any pending offset is applied once and then cleared, so it does not add up across drags.
        offset.value = pendingOffset.value + moved
        pendingOffset.value = 0.0f
        val currentOffset = offset.value
        val minOffset = this.minOffset
        val maxOffset = this.maxOffset
        // Only the value passed on is clamped; the stored offset may still lie outside the track,
        // so a drag back has to cover the overshoot.
        val clamped = currentOffset.coerceIn(minOffset.element, maxOffset.element)
        val min = minOffset.element
        val max = maxOffset.element
        val range: ClosedRange<Float> = valueRange
        // For example, with track 0 to 200, clamped offset 50 and range 0 to 10, the value is 2.5.
        val scaled = lerp(range.start, range.endInclusive, SliderKt.calcFraction(min, max, clamped))
        onValueChange.value.invoke(scaled)
        valueState.value = scaled
    }
}
