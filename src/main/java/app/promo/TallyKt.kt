/*
 * Shows a points chip that depends on the PointsDisplay state. Initial and unmatched states draw
 * nothing, default and transition states show a fixed string, and the animatable state shows a
 * count that rises over time. In the animatable state, a launched effect starts the sound, fires
 * the confetti and raises a remembered target, so animateIntAsState counts from 0 up to the points
 * and then calls onTallyFinished. PointChip draws every visible variant as an icon next to bold,
 * inverse-coloured text.
 */
package app.promo

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.animation.tallyAnimationSpec
import app.ui.image.PainterIcon
import app.compose.units.asDp
import app.designsystem.AppText
import app.pointicon.automationId
import receiptdetail.animation.PointsDisplay
import app.resources.R
import app.text.localizedString
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import kotlinx.coroutines.launch

/**
 * The padding and font-size lambdas are called while each Box composes, so their values are read
 * again on every recomposition.
 */
@Composable
fun TallyScreen(
    state: PointsDisplay,
    playSound: suspend (String, Int) -> Unit,
    playConfetti: () -> Unit,
    fontSize: () -> TextUnit,
    bottomPadding: () -> Dp,
    endPadding: () -> Dp,
    modifier: Modifier = Modifier,
    onTallyFinished: () -> Unit
) {
    when (state) {
        is PointsDisplay.InitialState -> Unit
        is PointsDisplay.DefaultState -> {
            Box(modifier = modifier.padding(end = endPadding(), bottom = bottomPadding())) {
                PointChip(amount = state.points, fontSize = fontSize())
            }
        }
        is PointsDisplay.AnimatableState -> {
            // This scope is tied to the composition, so the sound runs apart from the effect body
            // and is cancelled when this branch leaves composition.
            val scope = rememberCoroutineScope()
            // The target starts at 0 so the first frame shows 0; for 250 points the label then
            // counts 0 to 250.
            var tallyTarget by remember { mutableIntStateOf(0) }
            // The finished listener runs when the animation reaches its target, which ends the
            // tally started below.
            val animatedPoints by animateIntAsState(
                targetValue = tallyTarget,
                animationSpec = tallyAnimationSpec(state.tallyDuration),
                label = "point tally",
                finishedListener = { onTallyFinished() }
            )
            // Starts the tally once: plays the sound and confetti and raises the target value
            LaunchedEffect(Unit) {
                // The sound is launched separately, so the confetti and the target change do not
                // wait for it to finish.
                scope.launch { playSound(state.type, state.points) }
                playConfetti()
                // The effect is keyed on Unit, so it runs once while this branch stays composed; a
                // new AnimatableState with other points does not restart it.
                tallyTarget = state.points
            }
            Box(modifier = modifier.padding(end = endPadding(), bottom = bottomPadding())) {
                // The label is rebuilt from the localized format on every animation frame, using
                // the current animated value.
                val text = String.format(
                    localizedString(R.string.global_point_icon_label_format),
                    animatedPoints
                )
                PointChip(amount = text, fontSize = fontSize())
            }
        }
        is PointsDisplay.TransitionState -> {
            Box(modifier = modifier.padding(end = endPadding(), bottom = bottomPadding())) {
                PointChip(amount = state.pointsFormatted, fontSize = fontSize())
            }
        }
        else -> Unit
    }
}

@Composable
private fun PointChip(
    amount: String,
    fontSize: TextUnit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The icon is sized to three quarters of the font size, after converting it to Dp, so it
        // scales with the text.
        PainterIcon(
            painter = painterResource(R.drawable.point_chip_white),
            contentDescription = null,
            modifier = Modifier.size(fontSize.asDp() * 0.75f),
            tint = Color.Unspecified
        )
        // The icon marker is dropped from the text because the chip draws the icon itself
        AppText(
            text = amount.removePrefix("[POINT_ICON] "),
            modifier = Modifier.automationId("tv_points_earned", false),
            color = LocalAppColors.current.text.inverse,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body.bold
        )
    }
}
