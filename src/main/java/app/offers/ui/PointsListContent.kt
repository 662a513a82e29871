/*
 * Holds the point strings, the easing specs, the visibility flag and a modifier, and renders
 * AnimatePoints with them when invoked as a composable lambda. AnimatePoints rejects lists of
 * seven or more values.
 */
package app.offers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.AnimationSpec

internal class PointsListContent(
  private val allPointsFormatted: List<String>,
  private val easeOutSpec: AnimationSpec<Float>,
  private val easeInSpec: AnimationSpec<Float>,
  private val visible: Boolean,
  private val modifier: Modifier,
): @Composable () -> Unit {
  @Composable
  override fun invoke() {
    AnimatePoints(
      allPointsFormatted = allPointsFormatted,
      easeOutSpec = easeOutSpec,
      easeInSpec = easeInSpec,
      visible = visible,
      modifier = modifier,
    )
  }
}
