/*
 * Lays out the offer detail header in a white, full-width column with 16 dp side padding. It shows
 * an optional row of sticker chips, then the description and sub-header when the offer has them,
 * then a section gap and the points text. All content is read from the given OfferDetailState, and
 * nothing is remembered or changed here.
 */
package app.offer.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import automation.automationId
import containers.TextContainer
import offerstate.OfferDetailState
import points.OfferPointsText
import theme.AppTheme

@Composable
internal fun OfferHeaderSection(
    state: OfferDetailState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(Color.White, RectangleShape)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(1f),
    ) {
        // When the sticker list is empty, no row is composed, so it takes up no space.
        if (state.stickers.isNotEmpty()) {
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The item count equals the sticker list size, so every index passed to
                // OfferChipItem is in range.
                items(state.stickers.size, itemContent = OfferChipItem(state.stickers, modifier))
            }
        }
        val offer = state.offer
        val description = offer.description
        if (description != null) {
            TextContainer(null) {
                DescriptionText(description)
            }
        }
        val subHeader = offer.subHeader
        if (subHeader != null) {
            // The gap between the description and the sub-header is added only when a sub-header
            // exists.
            AppTheme.spacers.itemGap(0)
            TextContainer(null) {
                SubHeaderText(subHeader)
            }
        }
        AppTheme.spacers.sectionGap(0)
        Box {
            val pointsText = state.pointsText
            // The display flag is true only when pointsText has characters; null or empty text
            // turns it off.
            OfferPointsText(
                modifier.automationId("offer_detail_points_text", false),
                state.points,
                pointsText,
                !pointsText.isNullOrEmpty(),
                false,
                state.pointsBadge,
                null,
                null,
            )
            AppTheme.spacers.itemGap(0)
        }
    }
}
