/*
 * Draws a clickable play chip whose leading icon is a joystick image with a circle-clipped shimmer
 * image over it. FriendsListHeader owns two Animatables, a scale and an offset, and passes their
 * current values down through PlayMenuChip to PlayShimmerOverlay on every recomposition. When the
 * ApiWindow state changes and reports isPlaying, a LaunchedEffect runs the scale pulse and then
 * the shimmer sweep, one after the other, because both suspend calls are awaited in order.
 * PlayMenuChip supplies the chip padding through LocalChipStyle and hands the icon to
 * MultiSectionWrapper.
 */
package app.social.reactions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.rewards.winners.MultiSectionWrapper
import chip.DefaultChipStyle
import chip.LocalChipStyle
import chip.withContentPadding
import com.lanlevan.lanlevan.R
import status.ApiWindow
import styles.PreviewContentStyle
import theme.appTheme
import typography.LocalTypography
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.material.LocalTextStyle

/**
 * The shimmer moves diagonally from (-35, -35) to (50, 50) pixels, a shift of 85 pixels on each
 * axis.
 */
private val shimmerStartOffset = Offset(-35f, -35f)
private val shimmerEndOffset = Offset(50f, 50f)
private val headerColor = Color(4294045948L)
/**
 * The padding is uneven, 8dp on the end and 4dp on the other sides, and reaches the chip through
 * withContentPadding.
 */
private val headerPadding = PaddingValues(
    start = 4.dp,
    top = 4.dp,
    end = 8.dp,
    bottom = 4.dp
)

@Composable
private fun PlayShimmerOverlay(offset: Offset) {
    Image(
        painter = painterResource(R.drawable.ic_play_joystick),
        modifier = Modifier.fillMaxSize(1f),
        contentDescription = null
    )

    Image(
        painter = painterResource(R.drawable.fetch_play_shimmer),
        modifier = Modifier.clip(CircleShape)
            .fillMaxSize(1f)
            .offset {
                // Offsets are truncated toward zero to whole pixels, so 12.7f becomes 12. Because
                // clip comes before offset in the chain, the moved shimmer is cut to the circle of
                // the unmoved bounds.
                IntOffset(
                    x = offset.x.toInt(),
                    y = offset.y.toInt()
                )
            },
        contentDescription = null
    )
}

@Composable
fun FriendsListHeader(
    state: ApiWindow,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The chip rests at scale 1.0. remember keeps the same Animatable across recompositions, so a
    // running animation is not reset when the chip redraws.
    val chipScale = remember { Animatable(1.0f) }
    val shimmerOffset = remember {
        Animatable(
            initialValue = shimmerStartOffset,
            typeConverter = Offset.VectorConverter
        )
    }

    // Font size is divided by the font scale so the chip text keeps a fixed size
    val chipStyle = LocalTypography.current.textStyles.label.copy(
        color = appTheme().colors.chipLabel,
        fontSize = (16 / LocalDensity.current.fontScale).sp
    )

    PreviewContentStyle(style = chipStyle) {
        PlayMenuChip(
            onClick = onClick,
            modifier = modifier.wrapContentSize().scale(chipScale.value),
            content = {
                PlayShimmerOverlay(offset = shimmerOffset.value)
            }
        )

        // The effect is keyed on state, so a new state cancels any running pulse and starts over.
        // The sweep only begins after the 1000 ms scale pulse ends. When isPlaying is false
        // nothing runs, and both values stay where they last were.
        LaunchedEffect(key1 = state) {
            if (state.isPlaying) {
                animateChipScale(
                    scaleAnimatable = chipScale
                )
                animateShimmerOffset(
                    offsetAnimatable = shimmerOffset
                )
            }
        }
    }
}

@Composable
private fun PlayMenuChip(
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // The label style is merged with the ambient LocalTextStyle, and fields set in the ambient
    // style override the label's.
    val textStyle = LocalTypography.current.textStyles.label.merge(LocalTextStyle.current)

    CompositionLocalProvider(
        LocalChipStyle provides DefaultChipStyle.withContentPadding(headerPadding)
    ) {
        MultiSectionWrapper(
            modifier = modifier,
            startIcon = content,
            onClick = onClick,
            textStyle = textStyle
        )
    }
}

/**
 * Pulse: 500 ms up to 1.05, then 500 ms back to 1.0, about 1 s in total.
 */
private suspend fun animateChipScale(scaleAnimatable: Animatable<Float, AnimationVector1D>) {
    scaleAnimatable.animateTo(
        targetValue = 1.05f,
        animationSpec = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing
        )
    )
    scaleAnimatable.animateTo(
        targetValue = 1.0f,
        animationSpec = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing
        )
    )
}

private suspend fun animateShimmerOffset(offsetAnimatable: Animatable<Offset, AnimationVector2D>) {
    // A zero-length tween snaps the shimmer back to the start, so each run sweeps the full path
    // even if an earlier run left it at the end.
    offsetAnimatable.animateTo(
        targetValue = shimmerStartOffset,
        animationSpec = tween(durationMillis = 0)
    )
    // The sweep waits 800 ms and then moves for 1500 ms. With the 1000 ms scale pulse before it,
    // the sweep ends about 3.3 s after the effect starts.
    offsetAnimatable.animateTo(
        targetValue = shimmerEndOffset,
        animationSpec = tween(
            durationMillis = 1500,
            delayMillis = 800,
            easing = FastOutSlowInEasing
        )
    )
}
