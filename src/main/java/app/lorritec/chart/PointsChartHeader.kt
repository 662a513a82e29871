/*
 * Draws the points chart header from a chart transition that the caller owns: a title with its
 * icon, then content that animates as the ChartData state changes. The selected range also stays
 * with the caller: this code only reads currentRange and reports chip taps through updateRange.
 * isEnabled decides whether a state change slides and fades or swaps at once.
 */
package app.lorritec.chart

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.melvibex.SelectableChip
import app.points.BreakdownFormatter
import app.points.DateUnit
import app.network5.ChartData
import app.resources4.StringIds
import automation.automationId
import typography.LocalTypography
import ui.strings.stringResource
import com.lanlevan.lanlevan.DrawableResourceIds

/**
 * Header row of the points chart: the chart title, followed by the expand icon while collapsed
 * or the range chips while expanded.
 */
@Composable
fun ChartHeader(
    chartType: BreakdownFormatter,
    animationDurationMillis: Int,
    chartAnimationEasing: Easing,
    chartStateTransition: Transition<ChartData>,
    isEnabled: Boolean,
    currentRange: DateUnit,
    updateRange: (DateUnit) -> Unit,
) {
    // Full width, with children centred vertically, so the 16 dp title icon, the chips and the
    // expand icon line up with the title text.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ChartHeaderTitle(
            iconModifier = Modifier.size(16.dp),
            textModifier = Modifier.automationId("points_hub_chart_header_title", false),
            iconRes = chartType.iconRes,
            text = stringResource(chartType.title),
            textStyle = LocalTypography.current.body.medium,
            iconSpacing = 8,
        )
        // This spec is built on every recomposition and shared by the slide in and the slide out,
        // so both follow the caller's duration and easing. The fades keep their default specs.
        val slideAnimationSpec = tween<IntOffset>(
            durationMillis = animationDurationMillis,
            easing = chartAnimationEasing,
        )
        // The content is keyed to the transition's target state, so any change of ChartData
        // replaces the whole block below. States other than Expanded and Collapsed render nothing.
        chartStateTransition.AnimatedContent(
            transitionSpec = {
                val contentTransform = if (!isEnabled) {
                    // When disabled, the content swaps with no slide or fade, but SizeTransform
                    // below still animates the size change.
                    EnterTransition.None togetherWith ExitTransition.None
                } else if (ChartData.Collapsed isTransitioningTo ChartData.Expanded) {
                    // The new content slides in from half its height above, and the old content
                    // slides up by half its height, each while fading.
                    slideInVertically(animationSpec = slideAnimationSpec) + fadeIn() togetherWith
                        slideOutVertically(animationSpec = slideAnimationSpec) + fadeOut()
                } else {
                    // Expanded to Collapsed, and every other pair of states, use the same slide
                    // and fade.
                    slideInVertically(animationSpec = slideAnimationSpec) + fadeIn() togetherWith
                        slideOutVertically(animationSpec = slideAnimationSpec) + fadeOut()
                }
                contentTransform using SizeTransform(clip = false)
            },
        ) { target ->
            when (target) {
                // There is one chip for each DateUnit entry, in declaration order. Only the entry
                // equal to currentRange is marked selected, and tapping a chip passes its range to
                // updateRange.
                ChartData.Expanded -> {
                    // The test tag ends with the enum name, so each chip's tag is distinct.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        content = {
                            DateUnit.entries.forEach { range ->
                                SelectableChip(
                                    text = range.abbreviation,
                                    isSelected = range == currentRange,
                                    onSelect = { updateRange(range) },
                                    testTagId = "points_hub_chart_header_range_chip_${range.name}",
                                )
                            }
                        },
                    )
                }
                // The collapsed state shows only the expand icon, with its own automation id and
                // the condensed-text string as its accessibility description.
                ChartData.Collapsed -> {
                    Icon(
                        painter = painterResource(DrawableResourceIds.ic_points_hub_expand),
                        contentDescription = stringResource(StringIds.expandable_text_default_condensed),
                        modifier = Modifier.automationId("points_hub_chart_header_expand_icon", false),
                    )
                }
                else -> {}
            }
        }
    }
}
