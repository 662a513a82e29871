/*
 * Adds a countdown indicator to a modifier. The effect is keyed on Unit, so it starts once and
 * does not restart when enabled or the state changes. Drawing reads the state's progress on each
 * pass.
 */
package app.ui.modifiers

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

fun Modifier.zoomIndicator(enabled: Boolean, indicatorState: AnimateCountdownState, cornerRadius: Dp, color: Color) = composed {
    LaunchedEffect(Unit) {
    ZoomIndicatorEffect(enabled, indicatorState).run()
}
  drawWithContent(IndicatorDrawer(cornerRadius, indicatorState, color))
}
