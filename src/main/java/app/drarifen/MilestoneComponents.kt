/*
 * Lays out milestone cards in a horizontally scrolling row where every card gets one shared
 * height. MilestoneRow composes each card in its own subcompose slot and measures each header at
 * the card's inner width. It derives the shared height from the cards' intrinsic heights and
 * header heights, then measures every card at that height. It places the cards left to right with
 * outer padding and gaps, and a tap on a card reports its index and state.
 */
package app.drarifen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors as LocalColors
import app.brandimage.NetworkImage
import app.theme.cardShadow
import com.lanlevan.lanlevan.R
import app.rewards.state.MilestoneCardState
import app.theme.LocalAppShadows as LocalShadows
import app.theme.LocalAppTypography as LocalTypography
import kotlin.math.max

val MilestoneCardWidth = 200.dp

/**
 * The row's header measurement subtracts this padding twice from MilestoneCardWidth, so both
 * constants must stay in step with the card's width and padding modifiers.
 */
val MilestoneCardPadding = 12.dp

@Composable
fun MilestoneItem(
    milestone: MilestoneCardState,
    onClick: (MilestoneCardState) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick.invoke(milestone) }
            .cardShadow(LocalShadows.current.card)
            .background(LocalColors.current.background.primary, RoundedCornerShape(12.dp))
            .width(MilestoneCardWidth)
            .padding(MilestoneCardPadding),
        verticalArrangement = Arrangement.spacedBy(
            12.dp
        ), horizontalAlignment = Alignment.Start
    ) {
        NetworkImage(
            modifier = ImageModifier, url = milestone.iconUrl, contentDescription = milestone.iconAlt, errorImageRes = R.drawable.generic_image_error,
            contentScale = ContentScale.Crop,
        )

        stickerSection(
            milestone.header, milestone.subHeader, milestone.stickers,
            milestone.points,
            milestone.promotionPoints
        )
    }
}

@Composable
fun MilestoneRow(
    milestones: List<MilestoneCardState>,
    onClick: (Int, MilestoneCardState) -> Unit,
    horizontalPadding: Dp,
    spacing: Dp,
    modifier: Modifier = Modifier
) {
    val textMeasurer = rememberTextMeasurer()
    val headerStyle = LocalTypography.current.regular.small
    SubcomposeLayout(modifier.horizontalScroll(rememberScrollState())) { constraints ->
        // Headers are measured at the inner width of a card
        val textConstraints = Constraints.fixedWidth((MilestoneCardWidth - MilestoneCardPadding * 2).roundToPx())
        val maxHeightMilestone = milestones.mapIndexed { index, milestone ->
            MilestoneMeasurables(
                component = subcompose(index) {
                    MilestoneItem(milestone, { onClick.invoke(index, milestone) })
                }.first(),
                text = textMeasurer.measure(milestone.header, headerStyle, constraints = textConstraints)
            )
        }
        val emptyTextHeight = textMeasurer.measure("", headerStyle, constraints = textConstraints).size.height
        // Every card takes the height it would have with the tallest header
        val maxHeight = maxHeightMilestone.maxOfOrNull {
            // Each candidate is the card's intrinsic height minus one empty-line height plus its
            // own header height, for example 300 - 20 + 40 = 320 px, and the largest candidate
            // wins.
            it.component.maxIntrinsicHeight(constraints.maxWidth) - emptyTextHeight + it.text.size.height
        } ?: 0
        // Every card is measured at the same fixed height so the row lines up; with no milestones
        // the height is 0.
        val placeables = maxHeightMilestone.map { it.component.measure(Constraints.fixedHeight(maxHeight)) }
        val paddingPx = horizontalPadding.roundToPx()
        val spacingPx = spacing.roundToPx()
        val totalWidth = placeables.sumOf{it.width}
        // Width is both paddings, one gap between each pair of cards and all card widths: three
        // 200 px cards with padding 16 and spacing 8 give 32 + 16 + 600 = 648. The max keeps the
        // gap count at 0 when the list is empty and lastIndex is -1.
        layout(paddingPx * 2 + max(0, placeables.lastIndex) * spacingPx + totalWidth, maxHeight) {
            var mutableX = paddingPx
            placeables.forEach { placeable ->
                placeable.placeRelative(mutableX, 0)
                mutableX += placeable.width + spacingPx
            }
        }
    }
}
