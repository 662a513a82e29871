package app.ui.spinner

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import ui.theme.ThemeColorLocals

const val SpinnerSize = 40f

/** The arc's circle, the spinner's full size (the arc's start is offset by half the stroke's angle on it). */
internal val SpinnerDiameter = SpinnerSize.dp

val StandardEasing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)

/**
 * An indeterminate progress arc that grows, shrinks and turns. A color left out comes from the theme's
 * default color local; a stroke width left out is [Dimens.Small] dp.
 */
@Composable
fun RotatingSpinner(
    strokeWidth: Float = Dimens.Small,
    color: Color = ThemeColorLocals.defaultColorLocal.current,
    modifier: Modifier = Modifier,
) {
    // The stroke width is converted through density, so the same value gives more pixels on denser
    // screens.
    val stroke = with(LocalDensity.current) { Stroke(width = strokeWidth.dp.toPx(), cap = StrokeCap.Square) }
    val transition = rememberInfiniteTransition(label = "rotation transition")
    // Steps from 0 to 5 over 6660 ms, so each step lasts about 1332 ms, the length of one
    // baseRotation cycle.
    val currentRotation = transition.animateValue(
        0, 5, Int.VectorConverter,
        infiniteRepeatable(tween(6660, easing = LinearEasing)), label = "currentRotation",
    )
    val baseRotation = transition.animateFloat(
        0f, 286f, infiniteRepeatable(tween(1332, easing = LinearEasing)), label = "baseRotation",
    )
    // endAngle and startAngle share the 0 to 290 range but follow different keyframe sets, so the
    // gap between them gives the arc its length.
    val endAngle = transition.animateFloat(
        0f, 290f, infiniteRepeatable(keyframes(SpinnerKeyframesStart)), label = "endAngle",
    )
    val startAngle = transition.animateFloat(
        0f, 290f, infiniteRepeatable(keyframes(SpinnerKeyframesEnd)), label = "",
    )
    Canvas(
        modifier.progressSemantics().size(SpinnerSize.dp),
        SpinnerArcDrawer(strokeWidth, color, stroke, currentRotation, endAngle, startAngle, baseRotation),
    )
}
