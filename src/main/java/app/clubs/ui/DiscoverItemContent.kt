/*
 * Renders one club call-to-action row in a lazy list. It builds impression and click events from
 * the item and its position. The row is wrapped in ImpressionView so the impression event is tied
 * to the list state. It then draws the offer content, followed by a spacer except after the last
 * item.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.offers.ui2.LinkOrClubClickAdapter
import app.club.events.ClubsCtaClickEvent
import app.club.events.ClubsCtaImpressionEvent
import app.club.events.ScreenSource
import clubs.ui.cta.CtaState2
import clubs.ui.cta.CtaState
import com.lanlevan.lanlevan.models.Offer
import impressions2.ImpressionView

@Composable
fun LazyItemScope.DiscoverItemContent(
    item: CtaState2,
    index: Int,
    source: ScreenSource,
    title: String,
    listState: LazyListState,
    horizontalPadding: Dp,
    onOfferClick: (Offer) -> Unit,
    clubsCtaState: CtaState,
    itemSpacing: Dp,
    onSignupClick: LinkOrClubClickAdapter
) {

    // Both events carry the same fields: isView takes the item's enrollment flag and origin is
    // fixed to discover.
    val impressionEvent = ClubsCtaImpressionEvent(
        shareId = item.clubId,
        clubName = item.clubName,
        itemPosition = index,
        screenSource = source,
        origin = "discover",
        isView = item.isEnrolled
    )

    val onClick = ClubsCtaClickEvent(
        shareId = item.clubId,
        clubName = item.clubName,
        itemPosition = index,
        screenSource = source,
        origin = "discover",
        isView = item.isEnrolled
    )
    ImpressionView(
        tag = title,
        impressionEvent = impressionEvent,
        key = null,
        listState = listState
    ) {
        Column {
            OfferItemContent(
                Modifier.padding(horizontal = horizontalPadding),
                item,
                CtaClickHandler(onClick, onSignupClick),
                onOfferClick
            )
            // No spacer after the last item
            if (index != (clubsCtaState as CtaState.Content).items.size - 1) {
                // clubsCtaState must be CtaState.Content or the cast throws. With three items,
                // indices 0 and 1 get the itemSpacing gap and index 2 does not.
                Spacer(Modifier.height(itemSpacing))
            }
        }
    }
}
