/*
 * Renders reward denominations as tappable 48dp circular progress rings, each with a centred value
 * label, a padlock badge when locked and the point price underneath. Two containers lay the same
 * item out: one scrolls horizontally and keeps its own selection, the other wraps into rows and
 * takes the selection from its caller. Each item picks a palette from its lock and progress state,
 * then swaps its background and label colours when it is selected. The ring starts at zero and
 * animates to the item's progress after the first composition, and every tap is passed upward as
 * the tapped state.
 */
package app.compose4

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import automation.automationId
import app.bones2.BonesLocals
import colors.LocalColors
import com.eldatra.frisbee.component.text.PointIconStyle
import com.lanlevan.lanlevan.R
import effects.OnFirstComposition
import app.pointicon.PointIcon
import app.pointicon.TextComponent
import app.rewardlist.RewardDenominationState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import app.style.wego.WegoTypography

/**
 * Lays items out in one horizontally scrolling row, spaced 16dp, and keeps the selection
 * internally, so callers only hear about taps and cannot set or clear the highlight.
 */
@Composable
fun DenominationGroup(
    modifier: Modifier,
    data: List<RewardDenominationState>,
    onDenominationClicked: (RewardDenominationState) -> Unit
) {

    // Starts as null, so nothing is highlighted until the first tap. The remember has no key, so
    // the choice survives a new data list, but it only highlights an element that is the same
    // instance.
    var selectedDenomination by remember { mutableStateOf<RewardDenominationState?>(null) }

    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .automationId("reward_denom_group"),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start)
    ) {
        // Selection is matched with ===, so an equal but newly created state in a replaced list is
        // not shown as selected.
        data.forEach { denomination ->
            DenominationItem(
                denomination = denomination,
                selected = selectedDenomination === denomination,
                modifier = Modifier.automationId("reward_denom_wrapper")
            ) {
                // Local state is updated before the callback runs, so the highlight follows the
                // tap even if the callback does nothing.
                selectedDenomination = it
                onDenominationClicked(it)
            }
        }
    }
}

/**
 * Stateless variant: the caller owns the selection and must pass the new value back as selected
 * after onDenominationClicked, or the highlight never moves.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SelectedDenominationGroup(
    data: List<RewardDenominationState>,
    selected: RewardDenominationState?,
    modifier: Modifier,
    contentModifier: Modifier,
    onDenominationClicked: (RewardDenominationState) -> Unit
) {
    // FlowRow wraps items onto new lines instead of scrolling, spreads each line evenly and puts
    // 8dp between lines.
    FlowRow(
        modifier = modifier.automationId("reward_denom_group"),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)
    ) {
        // Here selection uses ==, so RewardDenominationState's equals decides the match. The same
        // contentModifier is applied to every item, with no per-item wrapper tag.
        data.forEach { denomination ->
            DenominationItem(
                denomination = denomination,
                selected = selected == denomination,
                modifier = contentModifier,
                onClick = onDenominationClicked
            )
        }
    }
}

/**
 * Role defaults to RadioButton so accessibility services announce the items as a single-choice
 * set.
 */
@Composable
fun DenominationItem(
    denomination: RewardDenominationState,
    selected: Boolean,
    modifier: Modifier,
    role: Role = Role.RadioButton,
    onClick: (RewardDenominationState) -> Unit
) {

    // Branch order matters: a locked item gets the locked palette even when its progress is 1 or
    // more. Progress exactly 1f counts as affordable, while 0.99f falls to the last branch.
    val colors = when {
        // locked rewards
        denomination.locked -> DenominationColors(
            surfaceColor = BonesLocals.current.colors.locked,
            textColor = BonesLocals.current.colors.neutral,
            ripple = BonesLocals.current.colors.onSurface,
            pointIconBrush = BonesLocals.current.colors.onSurface,
            pointIconTextColor = BonesLocals.current.colors.surfaceVariant,
            extra = BonesLocals.current.colors.surface
        )

        // if user can afford the reward
        denomination.progress >= 1f -> DenominationColors(
            surfaceColor = BonesLocals.current.colors.primary,
            textColor = BonesLocals.current.colors.track,
            ripple = BonesLocals.current.colors.surface,
            pointIconBrush = BonesLocals.current.colors.onSurface,
            pointIconTextColor = BonesLocals.current.colors.primary,
            extra = BonesLocals.current.colors.surface
        )

        // else the user has fewer points than the price
        else -> DenominationColors(
            surfaceColor = BonesLocals.current.colors.neutral,
            textColor = BonesLocals.current.colors.track,
            ripple = BonesLocals.current.colors.onSurface,
            pointIconBrush = BonesLocals.current.colors.onSurface,
            pointIconTextColor = BonesLocals.current.colors.surfaceVariant,
            extra = BonesLocals.current.colors.surface
        )
    }

    // Holding the target at 0 until this flips makes the first frame start empty, so the ring
    // animates up instead of appearing full.
    var showProgress by remember { mutableStateOf(false) }

    // After the first run, later changes to denomination.progress animate from the current value,
    // not from zero.
    val animatedProgress by animateFloatAsState(
        targetValue = if (showProgress) denomination.progress else 0f,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = "progress_label"
    )

    // animate the progress ring from zero once the item is first shown
    OnFirstComposition {
        showProgress = true
    }

    val denominationText = denomination.displayValue

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Ring, label and padlock share this 48dp box, so the label sits inside the ring and the
        // padlock is placed against its corner.
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            // A selected item uses pointIconTextColor as its circle background, and an unselected
            // one uses extra.
            val backgroundColor by rememberUpdatedState(if (selected) colors.pointIconTextColor else colors.extra)
            // Background, then clip, then clickable keeps both the fill and the ripple inside the
            // circle. The ring's arc uses surfaceColor and its unfilled track uses textColor.
            CircularProgressIndicator(
                progress = animatedProgress,
                modifier = Modifier
                    .requiredSize(48.dp)
                    .background(backgroundColor, CircleShape)
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        role = role,
                        onClick = {
                            onClick(denomination)
                        }
                    )
                    .automationId("reward_denom_selector"),
                color = colors.surfaceColor,
                trackColor = colors.textColor,
                strokeCap = StrokeCap.Round
            )

            // A selected item's label uses ripple, and an unselected one uses pointIconBrush, so
            // the label can contrast with the swapped background.
            val textColor by rememberUpdatedState(if (selected) colors.ripple else colors.pointIconBrush)
            // One line with ellipsis and 4dp padding keeps long values from spilling outside the
            // ring.
            TextComponent(
                text = denominationText,
                modifier = Modifier
                    .padding(4.dp)
                    .automationId("reward_denom_value"),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = WegoTypography.compactTextStyles.standard.base16
            )

            if (denomination.locked) {
                // The padlock is decorative, with a null description. It is pinned to the top-end
                // corner and lifted 4dp to overlap the ring's edge.
                Image(
                    painter = painterResource(R.drawable.padlock),
                    contentDescription = null,
                    modifier = Modifier
                        .offset(y = (-4).dp)
                        .background(BonesLocals.current.colors.surfaceVariant, CircleShape)
                        .padding(4.dp)
                        .align(Alignment.TopEnd)
                )
            }
        }

        // A discount is shown only when the adjusted cost is strictly lower. For example, adjusted
        // 800 and original 1000 shows 800 over a struck-through 1000, while adjusted 1200 and
        // original 1000 shows only 1000, and the higher adjusted cost is never displayed.
        if (denomination.adjustedPointsCost < denomination.originalPointsCost) {
            // Each price line fills the same format string resource with the cost before wrapping
            // it as an AnnotatedString.
            PointIcon(
                text = AnnotatedString(stringResource(R.string.global_point_icon_label_format).format(denomination.adjustedPointsCost)),
                modifier = Modifier.automationId("reward_denom_selector_discount"),
                textAlign = TextAlign.Center,
                style = WegoTypography.compactTextStyles.strong.small14
            )
            // The original price is drawn smaller, in grey and struck through, so it reads as the
            // old price beneath the discounted one.
            PointIcon(
                text = AnnotatedString(stringResource(R.string.global_point_icon_label_format).format(denomination.originalPointsCost)),
                modifier = Modifier.automationId("reward_denom_selector_cost"),
                color = LocalColors.current.text.secondary,
                textAlign = TextAlign.Center,
                style = WegoTypography.compactTextStyles.standard.tiny12.copy(textDecoration = TextDecoration.LineThrough),
                pointIconStyle = PointIconStyle.GREY
            )
        } else {
            // With no discount, the original cost uses the same grey style but at 14 instead of 12
            // and without the strike-through.
            PointIcon(
                text = AnnotatedString(stringResource(R.string.global_point_icon_label_format).format(denomination.originalPointsCost)),
                modifier = Modifier.automationId("reward_denom_selector_cost"),
                color = LocalColors.current.text.secondary,
                textAlign = TextAlign.Center,
                style = WegoTypography.compactTextStyles.standard.small14,
                pointIconStyle = PointIconStyle.GREY
            )
        }
    }

}

/**
 * One denomination's palette: the ring's fill and track, the label colours (unselected / selected)
 * and the circle's background (unselected / selected). Exists nowhere; the fields
 * DenominationItem reads.
 */
data class DenominationColors(
    val surfaceColor: Color,
    val textColor: Color,
    val ripple: Color,
    val pointIconBrush: Color,
    val pointIconTextColor: Color,
    val extra: Color,
)
