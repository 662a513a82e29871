/*
 * Produces the progress color with its alpha taken from the current float state, which is read on
 * every call.
 */
package app.merch.detail

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.bones2.ColorConstants

/** Progress color computed from state. */
class ProgressOffset(
  private val progressState: State<Float>
) : () -> Color {
  override fun invoke(): Color =
    ColorConstants.progressColor.copy(alpha = progressState.value)
}
