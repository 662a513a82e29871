/*
 * Draws a clickable, rounded pill with a shadow and a gradient border, showing a like icon
 * followed by a count. A LaunchedEffect keyed on Unit starts once when the composable enters
 * composition. It pulses a remembered scale value without end, and the icon reads that value
 * inside graphicsLayer. When targetCount changes, the displayed number crossfades to the new
 * value.
 */
package app.snackbar

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.R
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults
import app.ui.image.PainterIcon
import app.ui.util.shadow
import app.ui.shadow.Shadow

/**
 * Shadow drawn under the pill in black at 20% alpha.
 */
private val border: Shadow = Shadow(
    Color.Black.copy(alpha = 0.2f),
    0.dp,
    4.dp,
    8.dp,
)

/**
 * Fill painted behind the content, in the same shape as the shadow.
 */
private val backgroundColor: Color = Color(4294896119L)

/**
 * Border colors run from left to right across the pill's width.
 */
private val gradientBrush: Brush = Brush.horizontalGradient(
    colors = listOf(
        Color(4293675161L),
        Color(4290589395L),
    ),
)

/**
 * The shadow, background, clip and border all use this shape, so their corners line up.
 */
private val shape: RoundedCornerShape = RoundedCornerShape(24.dp)

/**
 * Used for the count crossfade.
 */
internal val shortDuration: Int = 300
/**
 * One half-cycle of the pulse: 600 ms growing and 600 ms shrinking, so a full pulse takes 1200 ms.
 */
internal val longDuration: Int = 600

@Composable
internal fun ReactionSnackbar(
    targetCount: Int,
    contentDescription: String,
    onClick: () -> Unit,
) {
    // Remembered so the scale survives recomposition, starting at normal size.
    val scaleAnimatable = remember { Animatable(1f) }

    // Pulses the icon between its normal size and a slightly larger one.
    LaunchedEffect(Unit) {
        // With infiniteRepeatable this call never returns on its own. It stops only when leaving
        // composition cancels the effect's coroutine. Reverse mode goes 1 → 1.075 → 1 and repeats.
        scaleAnimatable.animateTo(
            targetValue = 1.075f,
            animationSpec = infiniteRepeatable(
                animation = tween(longDuration, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse,
            ),
        )
    }

    // Outer padding comes first, so the 16dp margin lies outside the shadow and the click area.
    // Clickable comes after clip, so its ripple stays inside the rounded shape.
    val snackbarModifier: Modifier = Modifier
        .wrapContentSize()
        .padding(16.dp)
        .shadow(border, shape)
        .background(backgroundColor, shape)
        .clip(shape)
        .border(2.dp, gradientBrush, shape)
        .clickable { onClick() }

    Box(
        modifier = snackbarModifier,
    ) {
        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 12.dp, end = 18.dp, bottom = 12.dp)
                .wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            PainterIcon(
                painter = painterResource(R.drawable.like_active),
                contentDescription = contentDescription,
                modifier = Modifier.graphicsLayer {
                    // The value is read inside the graphicsLayer block, so each animation frame
                    // updates only the layer and does not recompose.
                    scaleX = scaleAnimatable.value
                    scaleY = scaleAnimatable.value
                },
                tint = Color.Unspecified,
            )

            Spacer(Modifier.width(6.dp))

            // When the count changes, for example from 3 to 4, the old text fades out while the
            // new one fades in over 300 ms.
            Crossfade(
                targetState = targetCount,
                animationSpec = tween(durationMillis = shortDuration),
                label = "targetCountCrossfade",
            ) { count ->
                TextComponent(
                    text = count.toString(),
                    style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.label,
                )
            }
        }
    }
}
