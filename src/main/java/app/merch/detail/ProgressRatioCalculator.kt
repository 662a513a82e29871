/*
 * Turns the scroll position into a progress fraction measured against a threshold held in state.
 */
package app.merch.detail

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

/** Progress bar ratio. */
class ProgressRatioCalculator(
  private val progressState: ScrollState,
  private val threshold: MutableState<Float>
) : () -> Float {
  /**
   * Below the threshold the fraction is rounded to two decimals and clamped to 0..1. For example,
   * 150 over 400 gives 37.5, which rounds to 38, so the result is 0.38.
   */
  override fun invoke(): Float =
    if (progressState.value >= threshold.value) {
      // At or past the threshold, progress is full.
      1f
    } else {
      ((progressState.value / threshold.value * 100).roundToInt() / 100f).coerceIn(0f, 1f)
    }
}
