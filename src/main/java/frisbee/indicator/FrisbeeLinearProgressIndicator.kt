/*
 * Draws a horizontal progress bar on a Canvas: a rounded track in the track color, a progress fill
 * clipped to that track and, when the style has a head drawable, that image centered on the end of
 * the progress. Progress is clamped to 0..1 and mapped onto the width left over after the head, so
 * the head stays inside the canvas. Without a head the fill ends in a half-circle cap; with one it
 * ends square beneath the head image.
 */
package frisbee.indicator

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.res.painterResource

@Composable
fun FrisbeeLinearProgressIndicator(
    progress: Float,
    style: FrisbeeLinearProgressIndicatorStyle,
    modifier: Modifier,
) {
    val progress = progress.coerceIn(0f, 1f)
    // painterResource is composable, so the head painter is resolved here rather than inside the
    // draw lambda; it is null when the style has no head.
    val headPainter = style.head?.let { painterResource(it) }
    Canvas(
        i_2.g(Modifier, style.head?.let { style.headSize } ?: style.trackHeight)
            .then(modifier),
        onDraw = {
            val headWidth = style.head?.let { Size(style.headSize.toPx(), style.headSize.toPx()) }
                ?: Size.Zero
            // Distance the head travels across the free width
            val leftover = (size.width - headWidth.width) * progress
            val headCenterX =
                leftover + headWidth.width / 2f
            val trackCenterY = size.height / 2f
            val trackHeight = style.trackHeight.toPx()
            val trackStartY = trackCenterY - (style.trackHeight / 2).toPx()
            translate(top = trackStartY) {
                // The track path spans the full width at track height, rounded with a corner
                // radius equal to the canvas height; drawing is already shifted down so the track
                // sits centered in the canvas.
                val trackPath = Path().apply {
                    addRoundRect(
                        RoundRect(
                            Rect(
                                Offset.Zero,
                                Offset(size.width, trackHeight),
                            ),
                            CornerRadius(
                                size.height,
                            ),
                        ),
                    )
                }
                clipPath(trackPath) {
                    // Fills the whole clip, so everything inside the track shape gets the track
                    // color before progress is painted over it.
                    drawRect(color = style.trackColor)
                    val progressPath = Path().apply {
                        if (style.head == null) {
                            // The path starts at the origin. This top edge runs to one track
                            // height before the head center, then arcTo joins a half circle whose
                            // right edge touches headCenterX. With center 100 and track 8 there is
                            // a line to (92,0), an arc around (96,4) with radius 4, and then a
                            // return along the bottom. Near zero progress these x values go
                            // negative and are clipped away by the track.
                            lineTo(headCenterX - trackHeight, 0f)
                            arcTo(
                                rect = Rect(
                                    Offset(
                                        headCenterX - trackHeight,
                                        0f,
                                    ),
                                    Offset(
                                        headCenterX,
                                        trackHeight,
                                    ),
                                ),
                                startAngleDegrees = -90f,
                                sweepAngleDegrees = 180f,
                                forceMoveTo = false,
                            )
                            // The bottom edge returns to the left, and filling closes the path
                            // back to the origin.
                            lineTo(0f, trackHeight)
                        } else {
                            // With a head, the fill is a plain rectangle up to the head center;
                            // the head image drawn afterwards covers that end.
                            addRect(
                                Rect(
                                    Offset.Zero,
                                    Size(headCenterX, trackHeight),
                                ),
                            )
                        }
                    }
                    clipPath(progressPath) {
                        drawRect(color = style.progressColor)
                    }
                }
            }
            if (headPainter != null) {
                // The head is drawn after the track so it sits on top, with its center at
                // headCenterX and vertically centered in the canvas.
                translate(
                    left = headCenterX - headWidth.width / 2f,
                    top = (size.height - headWidth.height) / 2,
                ) {
                    with(headPainter) {
                        draw(size = headWidth)
                    }
                }
            }
        },
    )
}
