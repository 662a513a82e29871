package app.ui.components2

import androidx.compose.ui.util.lerp
import kotlin.jvm.internal.Ref

/** Maps a value in [valueRange] to its offset between [minOffset] and [maxOffset]. */
class ScaleToOffsetFunction(
    val valueRange: ClosedFloatingPointRange<Float>,
    val minOffset: Ref.FloatRef,
    val maxOffset: Ref.FloatRef
) : (Float) -> Float {

    override fun invoke(value: Float): Float {
        val range: ClosedRange<Float> = valueRange
        val start = range.start
        val end = range.endInclusive
        // The value's fraction within the range is applied to the current offsets, which are read
        // on each call, so changes to the track bounds apply at once.
        return lerp(minOffset.element, maxOffset.element, SliderKt.calcFraction(start, end, value))
    }
}
