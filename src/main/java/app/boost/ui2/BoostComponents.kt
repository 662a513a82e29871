/*
 * Renders a boost details screen from a content UI state: a header row with title, description and
 * a tier badge, then, only when the state has exclusions, a divider and a collapsible list of
 * them. BoostScreen passes title, description and tier to BoostItem and the exclusion strings to
 * ExclusionSection. ExclusionSection keeps its own expanded flag. That one flag drives the click
 * label, the arrow rotation and the list's enter and exit animations together.
 */
package app.boost.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.boost.compose.BoostBadge
import app.boost.state.BoostDetailsUiState
import app.boost3.BoostTier
import app.compose.semantics.testTag
import designtokens.DesignTokensHolder
import app.pointicon.PointIcon
import app.pointicon.TextComponent
import app.resources.Drawables
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import app.ui.components2.BulletedList
import app.ui.image.PainterIcon
import com.lanlevan.lanlevan.AppDrawables

/**
 * Shows one boost as a row: a text column on the left and the tier badge at the end, with 16dp
 * padding around the row and 16dp between the two parts.
 */
@Composable
fun BoostItem(
    title: String,
    description: String,
    tier: BoostTier,
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the column all width left after the badge and gap, so long text wraps
        // instead of pushing the badge off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Row(
                modifier = Modifier.testTag("boost_rate_chip", false),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title is drawn through PointIcon in primary text color and emphasis style,
                // inside the row tagged boost_rate_chip.
                PointIcon(
                    text = title,
                    color = DesignTokensHolder.designTokens.text.primary(),
                    textStyle = WeGoStyleDefaults.textStyles.emphasis,
                )
            }

            // Capped at three lines, so longer descriptions are truncated rather than growing the
            // header.
            TextComponent(
                text = description,
                modifier = Modifier.testTag("boost_description", false),
                color = DesignTokensHolder.designTokens.text.secondary(),
                maxLines = 3,
                style = WeGoStyleDefaults.textStyles.standard,
            )
        }

        // Badge dimensions are fixed here and do not depend on tier.
        BoostBadge(
            tier = tier,
            iconSize = 28,
            fontSize = 40.5.dp,
            modifier = Modifier.testTag("boost_icon", false),
        )
    }

}

/**
 * Emits the header row and the animated list as siblings, so the caller's layout decides how they
 * stack; in BoostScreen's Column the list appears directly below the row.
 */
@Composable
fun ExclusionSection(
    exclusionItems: List<String>,
) {
    // rememberSaveable keeps the open or closed state across recreation; the section always starts
    // collapsed.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // Animates between 0 and 180 degrees. For example, expanding turns the down arrow through to
    // 180, so it points up while the list is open.
    val arrowRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "exclusion arrow rotation",
    )

    // The whole row is one click target with no ripple. Its accessibility label names the action a
    // click will perform: the collapse text while expanded, the expand text otherwise.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClickLabel = if (expanded) {
                    stringResource(StringIds.collapse_point_boost_exclusions)
                } else {
                    stringResource(StringIds.expand_point_boost_exclusions)
                },
                role = Role.Button,
                onClick = { expanded = !expanded },
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified keeps the drawable's own colors instead of tinting it.
        PainterIcon(
            painter = painterResource(Drawables.ic_excludes),
            modifier = Modifier.testTag("exclusion_icon", false),
            tint = Color.Unspecified,
        )

        // Crossfades its text each time expanded flips; weight(1f) also pushes the arrow box to
        // the row's end.
        AnimatedContent(
            targetState = expanded,
            modifier = Modifier.weight(1f),
            label = "exclusion text label animation",
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { isExpanded ->
            TextComponent(
                text = if (isExpanded) {
                    ""
                } else {
                    ""
                },
                modifier = Modifier.padding(0.dp),
            )
        }

        // A 36dp square with a 1dp divider-colored border; RoundedCornerShape(4) with an Int
        // rounds corners by 4 percent of the size.
        Box(
            modifier = Modifier
                .border(BorderStroke(1.dp, DesignTokensHolder.designTokens.divider.primary()), RoundedCornerShape(4))
                .size(36.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The 12dp arrow rotates by the animated angle, so it turns smoothly rather than
            // snapping.
            PainterIcon(
                painter = painterResource(AppDrawables.icon_down),
                modifier = Modifier
                    .size(12.dp)
                    .rotate(arrowRotation),
                tint = Color.Unspecified,
            )
        }
    }

    // Expands from zero height while keeping the full width
    AnimatedVisibility(
        visible = expanded,
        enter = fadeIn() + expandIn(initialSize = { IntSize(it.width, 0) }),
        exit = shrinkOut(targetSize = { IntSize(it.width, 0) }) + fadeOut(),
    ) {
        // No top padding, so the bullets sit right under the header row while keeping the 16dp
        // side inset.
        BulletedList(
            items = exclusionItems,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 16.dp)
                .testTag("exclusion_list", false),
            color = DesignTokensHolder.designTokens.text.primary(),
        )
    }
}

/**
 * Top-level screen: a Column on the primary background, stacking the boost header and, optionally,
 * the exclusions.
 */
@Composable
fun BoostScreen(
    uiState: BoostDetailsUiState.Content,
) {
    Column(
        modifier = Modifier
            .background(DesignTokensHolder.designTokens.background.primary()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passed by position, so the order must stay title, description, tier to match BoostItem's
        // parameters.
        BoostItem(
            uiState.title,
            uiState.description,
            uiState.tier,
        )

        // Copied to a local val so the check below smart-casts it to the non-null list
        // ExclusionSection requires.
        val exclusions = uiState.exclusions
        // Null and empty lists both skip the divider and the section entirely.
        if (!exclusions.isNullOrEmpty()) {
            // The divider uses the same 16dp inset as the content around it.
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = DesignTokensHolder.designTokens.divider.primary(),
            )
            ExclusionSection(
                exclusionItems = exclusions,
            )
        }

    }
}
