/*
 * Animates one point icon out from its resting place and back while its enclosing
 * AnimatedVisibility enters. When the visibility transition targets Visible, two coroutines run
 * side by side: one moves x and the other moves y to this index's entry in points, then back to
 * zero. GraphicsLayerAnimationBlock reads those Animatables to translate, scale and fade the
 * PointIcon, and this code only reads scale and alpha without animating them.
 */
package app.offers.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import app.pointicon.PointIcon
import app.style.wego.LocalWeGoStyleCanvas
import app.style.wego.WegoFonts
import app.designtokens.LocalDesignTokens
import com.eldatra.frisbee.component.text.PointIconStyle
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.launch

/** Composable content for displaying a single point value animated from the middle. */
@Composable
internal fun AnimatedVisibilityScope.AnimatedPointIconContent(
  index: Int,
  pointText: String,
  xOffset: Animatable<Float, *>,
  density: Density,
  easeOutSpec: AnimationSpec<Float>,
  scaleAnimatable: Animatable<Float, *>,
  easeInSpec: AnimationSpec<Float>,
  points: List<Offset>,
  yOffset: Animatable<Float, *>,
  alphaAnimatable: Animatable<Float, *>,
) {
  // The effect is keyed on the visibility transition, so the movement restarts only when that
  // transition object changes, not on every recomposition.
  LaunchedEffect(transition) {
    val visible = transition.targetState == EnterExitState.Visible
    launch {
      if (visible) {
        val (offsetX, offsetY) = with(density) { points[index].x to points[index].y }
        // The point values become pixel translations. For index 1, x eases out from 0 to 100 and
        // then eases back in to 0, while y does the same with -92.
        xOffset.animateTo(offsetX, animationSpec = easeOutSpec)
        xOffset.animateTo(0f, animationSpec = easeInSpec)
      }
    }
    launch {
      if (visible) {
        val (offsetX, offsetY) = with(density) { points[index].x to points[index].y }
        yOffset.animateTo(offsetY, animationSpec = easeOutSpec)
        yOffset.animateTo(0f, animationSpec = easeInSpec)
      }
    }
  }
  // Indexes 0 and 1 use the standard strong style at 32sp, and every later index uses the compact
  // style at 20sp.
  PointIcon(
    text = pointText,
    modifier =
      Modifier.graphicsLayer(
        GraphicsLayerAnimationBlock(
          yOffset,
          xOffset,
          scaleAnimatable,
          alphaAnimatable,
        )
      ),
    textColor = LocalDesignTokens.current.text.primary,
    textStyle =
      if (index in 0..1) LocalWeGoStyleCanvas.current.strong.standard
      else LocalWeGoStyleCanvas.current.strong.compact,
    fontFamily = WegoFonts.fontFamily,
    backgroundType = PointIconStyle.WHITE,
    textSize = if (index in 0..1) 32.sp else 20.sp,
    textAlign = TextAlign.Center,
  )
}
