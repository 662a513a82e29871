/*
 * Lays out up to six formatted point values in a full-width box, each inside its own
 * AnimatedVisibility placed at a fixed offset from the center. On enter, each value springs in
 * from a shift opposite to that offset. AnimatedPointIconContent then moves it out and back using
 * the two easing specs, and exit has no transition.
 */
package app.offers.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideIn
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/** Composable to animate [allPointsFormatted] from the middle of the page. */
@Composable
internal fun AnimatePoints(
  allPointsFormatted: List<String>,
  easeOutSpec: AnimationSpec<Float>,
  easeInSpec: AnimationSpec<Float>,
  visible: Boolean,
  modifier: Modifier,
) {
  // An empty list draws nothing, and seven or more values throw because points holds only six
  // offsets.
  if (allPointsFormatted.isEmpty()) return
  if (allPointsFormatted.size >= 7) {
    throw IllegalArgumentException("At most 6 point values supported")
  }
  val density = LocalDensity.current
  // One fixed offset for each supported point value.
  val points =
    remember {
      // This list is remembered once, so recompositions reuse it. The same numbers serve as dp for
      // layout, and as pixels for the slide and the later translation.
      listOf(
        Offset(-80f, 100f),
        Offset(100f, -92f),
        Offset(120f, 72f),
        Offset(-120f, -72f),
        Offset(68f, 132f),
        Offset(-20f, -120f),
      )
    }

  Box(modifier = Modifier.fillMaxWidth()) {
    allPointsFormatted.forEachIndexed { index, pointText ->
      val xOffset = remember { Animatable(0f) }
      val yOffset = remember { Animatable(0f) }
      val scaleAnimatable = remember { Animatable(1f) }
      val alphaAnimatable = remember { Animatable(1f) }

      AnimatedVisibility(
        visible = visible,
        modifier =
          Modifier.fillMaxHeight()
            .offset(points[index].x.dp, points[index].y.dp)
            .align(Alignment.Center),
        enter =
          slideIn(spring(dampingRatio = 0.7746f, stiffness = 240f)) {
            // The slide starts at the negated point in pixels. For example, index 0 rests at
            // (-80dp, 100dp) and starts shifted by (80, -100) px.
            IntOffset(-points[index].x.toInt(), -points[index].y.toInt())
          },
        exit = ExitTransition.None,
        content = {
          AnimatedPointIconContent(
            index = index,
            pointText = pointText,
            xOffset = xOffset,
            density = density,
            easeOutSpec = easeOutSpec,
            yOffset = yOffset,
            easeInSpec = easeInSpec,
            points = points,
            scaleAnimatable = scaleAnimatable,
            alphaAnimatable = alphaAnimatable,
          )
        },
      )
    }
  }
}
