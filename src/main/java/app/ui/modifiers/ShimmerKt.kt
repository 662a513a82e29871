/*
 * Draws a moving highlight band over a composable's content. The general overload builds a
 * linear-gradient brush once per cache build: the gradient runs through the centre at the given
 * angle, and its colour stops make a band of baseColor between transparent regions. At draw time
 * it draws the content, then slides an oversized rectangle filled with that brush across the
 * clipped bounds, using an infinite animation value. The convenience overload turns a duration
 * into a keyframe spec and passes intensity 1.
 */
package app.ui.modifiers

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sign
import kotlin.math.sqrt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

fun Modifier.shimmering(
    highlightWidth: Dp,
    baseColor: Color,
    angle: Float,
    intensity: Float,
    infiniteRepeatableSpec: InfiniteRepeatableSpec<Float>,
): Modifier = composed {
    val infiniteTransition = rememberInfiniteTransition(
        label = "Shimmering effect",
    )

    // Both end values are 0, so the spec's keyframes supply every value in between.
    val infiniteAnimation  = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatableSpec,
        label = "Shimmering effect",
    )

    // Only the animation state object is a key; its value is read inside onDrawWithContent.
    // Animation frames therefore only redraw and do not rebuild the brush.
    val onBuildDrawCache: CacheDrawScope.() -> DrawResult =
        remember(angle, highlightWidth, intensity, baseColor, infiniteAnimation) {
            {

                // This is the diagonal length, for example 500 for a 300 by 400 area.
                val hypotenuse = Math.hypot(
                    /* x = */ size.width.toDouble(),
                    /* y = */ size.height.toDouble()
                ).toFloat()

                // Angle normalized into [0, 360) degrees
                val angleInDegrees = let {
                    // Kotlin's % keeps the sign of the dividend, so a negative remainder gets 360
                    // added. For example, an angle of -180 gives -90 and then 270, while -45 gives
                    // 45.
                    var newAngle = (angle + 90) % 360
                    if (newAngle != 0F && newAngle.sign.toInt() != 360f.sign.toInt())
                        newAngle += 360

                    newAngle
                }

                val angleToUse = Math.toRadians(angleInDegrees.toDouble()).toFloat()

                // This is the diagonal's angle from the horizontal, for example acos(300/500),
                // about 53.13 degrees.
                val phi = acos(size.width / hypotenuse)

                val a = if (angleInDegrees in 90f..180f || angleInDegrees in 270f..360f) {
                    Math.PI.toFloat() - angleToUse - phi
                } else {
                    angleToUse - phi
                }

                // This is half the diagonal's projection onto the gradient direction, so the start
                // and end points sit symmetrically about the centre, 2 * intersection apart.
                val intersection = abs(hypotenuse * cos(a)) / 2f
                val x = intersection * kotlin.math.cos(angleToUse).toFloat()
                val y = intersection * kotlin.math.sin(angleToUse).toFloat()

                // For example, on a 100 by 100 area at the default -45 degrees, the normalized
                // angle is 45, a is 0 and intersection is about 70.7. That gives x and y of 50, so
                // the gradient runs from (0,100) to (100,0).
                val startingPoint = this.size.center + Offset(-x, y)
                val endingPoint = this.size.center + Offset(x, -y)

                val width = intersection * 2f

                // The band grows with 2% of the gradient length, and the sqrt(2) factor adds extra
                // room. The drawn rectangle overhangs by this amount.
                val adaptiveHighlightSize
                    = (highlightWidth.toPx() + (width * 0.02f)) * sqrt(2f)

                val startX = - (adaptiveHighlightSize / 2f)
                val startY = - (adaptiveHighlightSize / 2f)

                // This is half the highlight width as a fraction of the gradient length. For
                // example, 10px over 141.4 gives about 0.035. With intensity 1, a1 equals a2 and
                // b1 equals b2, so a hard-edged solid band sits at 0.5 ± 0.035. With intensity 0,
                // the band fades from transparent to baseColor only at 0.5.
                val innerIntensity = highlightWidth.toPx() / width / 2f
                val intensityToUse = intensity * innerIntensity
                val a1 = .5f - intensityToUse
                val a2 = .5f - intensityToUse - innerIntensity * (1 - intensity)
                val b1 = .5f + intensityToUse
                val b2 = .5f + intensityToUse + innerIntensity * (1 - intensity)

                // The highlight is baseColor at zero alpha, so only alpha changes between the
                // stops.
                val highlightColor = baseColor.copy(alpha = 0f)
                val brush = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0f to highlightColor,
                        a2 to highlightColor,
                        a1 to baseColor,
                        b1 to baseColor,
                        b2 to highlightColor,
                        1f to highlightColor,
                    ),
                    start = startingPoint,
                    end = endingPoint,
                )

                onDrawWithContent {

                    drawContent()

                    clipRect {
                        // Areas at least as wide as they are tall sweep horizontally and start one
                        // width plus the overhang to the left. Taller areas sweep vertically and
                        // start one height plus the overhang below.
                        val translateX = if (size.width >= size.height) {
                            -size.width - adaptiveHighlightSize
                        } else {
                            0f
                        }

                        val translateY = if (size.width < size.height) {
                            size.height + adaptiveHighlightSize
                        } else {
                            0f
                        }

                        translate(translateX, translateY) {
                            // The offset is twice the animation value times the size plus the
                            // overhang. At 0.5 the band returns to the origin over the content,
                            // and at 1 it ends the same distance past the far edge.
                            val offsetX = if (size.width >= size.height) {
                                (infiniteAnimation.value * 2f) * (size.width + adaptiveHighlightSize)
                            } else {
                                0f
                            }

                            val offsetY = if (size.width < size.height) {
                                -(infiniteAnimation.value * 2f) * (size.height + adaptiveHighlightSize)
                            } else {
                                0f
                            }

                            translate(offsetX, offsetY) {
                                // The rectangle starts half the overhang before the origin and is
                                // drawn larger than the area. clipRect keeps the drawing inside
                                // the bounds.
                                drawRect(
                                    brush = brush,
                                    topLeft = Offset(startX, startY),
                                    size = Size(
                                        size.width + adaptiveHighlightSize,
                                        size.height + adaptiveHighlightSize
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }

    drawWithCache(onBuildDrawCache)
}


/**
 *
 * Add shimmering effect to a [Modifier].
 *
 * @param highlightWidth [Dp] represents the width of the highlighter.
 * @param baseColor [Color] represents the base color to be used for the highlight.
 * @param angle [Float] represent the angle on which the highlight will be moving.
 * @param duration [Duration] represents the duration of each shimmering cycle.
 *
 */
fun Modifier.shimmering(
    highlightWidth: Dp = 10.dp,
    baseColor: Color = Color.White,
    angle: Float = -45f,
    duration: Duration = 2500.milliseconds,
): Modifier {

    // For example, 2500ms puts keyframes at 0, 500, 1500 and 2500. The value holds at 0 for the
    // first 20%, rises to 1 by 60% and returns to 0 at the end.
    val milli = duration.inWholeMilliseconds.toInt()
    val infiniteRepeatableSpec = infiniteRepeatable(
        animation = keyframes<Float> {
            durationMillis = milli
            0f at 0
            0f at (milli * .2f).toInt()
            1f at (milli * .6f).toInt()
            0f at milli
        },
        repeatMode = RepeatMode.Restart,
    )

    // Fixing intensity at 1 gives the hard-edged band described above.
    return shimmering(
        highlightWidth = highlightWidth,
        baseColor = baseColor,
        angle = angle,
        intensity = 1f,
        infiniteRepeatableSpec = infiniteRepeatableSpec,
    )
}
