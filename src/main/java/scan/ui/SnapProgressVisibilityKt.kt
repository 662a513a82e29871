/*
 * Shows a spinning progress indicator while isActive is true and fades it in and out. An infinite
 * transition loops an angle from 0 to 360 every 750 ms with linear easing. A canvas sized to
 * ButtonSize passes that angle to progressCircle on each frame.
 */
package scan.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Canvas
import app.pointicon.automationId

@Composable
fun SnapProgressVisibility(isActive: Boolean) {
  // The transition is created outside AnimatedVisibility, so it keeps running while the indicator
  // is hidden.
  val progressAnimation = rememberInfiniteTransition()
  val progressMovement = progressAnimation.animateFloat(
      initialValue = 0f,
      targetValue = 360f,
      animationSpec = infiniteRepeatable(
        animation = tween(durationMillis = 750, easing = LinearEasing),
      ),
  )
  AnimatedVisibility(
      isActive,
      enter = fadeIn(tween()),
      exit = fadeOut(tween()),
  ) {
    Canvas(
        Modifier.size(ButtonSize).automationId("snap_progress_indicator", false),
    ) {
      // Reading progressMovement.value inside the draw lambda makes the canvas redraw as the angle
      // changes.
      progressCircle(progressMovement.value)
    }
  }
}
