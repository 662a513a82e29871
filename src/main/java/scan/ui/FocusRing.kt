/*
 * Draws a tap-to-focus ring over the whole area it is given. Touch events go to handleFocusTap
 * along with the remembered ring center, alpha and radius, and the canvas draws a stroked circle
 * from whatever those three values hold at draw time. Because the alpha starts at 0, no ring shows
 * until that handler changes it.
 */
package scan.ui

import android.view.MotionEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.dp
import app.bones2.FocusRingColor
import mo.automationId

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun focusRing(
    modifier: Modifier = Modifier,
    ringColor: Color = FocusRingColor,
    onTapToFocus: (MotionEvent) -> Unit
) {
    // The Boolean returned by handleFocusTap is what pointerInteropFilter uses to decide whether
    // the event is consumed.
    val coroutineScope = rememberCoroutineScope()

    // Radius is kept in dp units and converted to pixels at draw time, so the starting value 30
    // gives a 30 dp ring drawn with a 2 dp stroke.
    val initialRadius = remember { Animatable(30f) }
    val ringAlpha = remember { Animatable(0f) }
    val ringCenter = remember { mutableStateOf(Offset.Zero) }

    Canvas(
        modifier = modifier
            .fillMaxSize()
            .pointerInteropFilter { motionEvent ->
                handleFocusTap(motionEvent, onTapToFocus, coroutineScope, ringCenter, ringAlpha, initialRadius)
            }
            .automationId("focus_ring", false),
        onDraw = {
            val radius = initialRadius.value.dp.toPx()
            val alpha = ringAlpha.value
            val center = ringCenter.value
            val strokeWidth = 2.dp.toPx()

            drawCircle(
                color = ringColor,
                radius = radius,
                center = center,
                alpha = alpha,
                style = Stroke(width = strokeWidth)
            )
        }
    )
}
