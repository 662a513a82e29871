package app.ui.components2

import androidx.compose.ui.util.lerp
import kotlin.math.abs
import kotlin.ranges.coerceIn

/**
 * `SnapToStepCallback` handles the slider's set-progress semantics action. It coerces the
 * requested value into the slider's range and, when steps are set, snaps it to the nearest
 * step position, including the start and the end of the range.
 */
class SnapToStepCallback(
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val steps: Int,
    private val previousValue: Float,
    private val onValueChange: (Float) -> Unit,
    private val onValueChangeFinished: (() -> Unit)?
) : Function1<Float, Boolean> {
    /**
     * Invoke operator that coerces the value to the specified range, calculates the
     * nearest step and reports the result. Returns false if the value did not change.
     */
    override operator fun invoke(rawVal: Float): Boolean {
        // The requested value is coerced into the range first, so out-of-range requests land on an
        // end.
        val endIdx = rawVal.coerceIn(valueRange.start, valueRange.endInclusive)
        val startIdx = if (steps > 0) {
            var nearestDistance = Float.MAX_VALUE
            var nearestVal = endIdx
            // steps + 2 positions are checked, both ends included. For a range of 0..1 with 3
            // steps they are 0, 0.25, 0.5, 0.75 and 1.
            for (i in 0..(steps + 1)) {
                val stepValue =
                    lerp(valueRange.start, valueRange.endInclusive, i / (steps + 1).toFloat())
                // The comparison is <=, so on a tie the later, higher step wins: 0.125 snaps to
                // 0.25.
                if (abs(stepValue - endIdx) <= nearestDistance) {
                    nearestDistance = abs(stepValue - endIdx)
                    nearestVal = stepValue
                }
            }
            nearestVal
        } else {
            endIdx
        }

        val shouldContinue: Boolean
        // This is exact float equality with the value at creation. An unchanged result fires no
        // callbacks and returns false.
        if (startIdx == previousValue) {
            shouldContinue = false
        } else {
            // A single semantics action is a complete change, so the finish callback follows at
            // once.
            onValueChange(startIdx)
            onValueChangeFinished?.invoke()
            shouldContinue = true
        }
        return shouldContinue
    }
}
