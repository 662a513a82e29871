/*
 * Shows the offer at a fixed index of a multi-offer state as a lockable image in an
 * impression-tracked box, for use as a lazy list item.
 */
package club.valnonix.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import clubs.ui.cta.CtaItemState.CtaMultiOfferState
import clubstate.OfferItemState
import com.lanlevan.lanlevan.models.Offer
import impressions2.ImpressionBox
import keys.MerchantIds

class OfferCardSection(
    private val state: OfferItemState,
    private val listState: LazyListState,
    private val offers: CtaMultiOfferState,
    private val index: Int,
    private val onOfferClick: (Offer) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Impressions are tracked against listState with no compose impression event; that event
        // is instead published only when the offer is clicked.
        ImpressionBox(
            impressionEvent = state.impressionEvent,
            composeImpressionEvent = null,
            listState = listState,
        ) {
            // index must be valid for both offerStates and offers: the image reads one, the click
            // the other.
            val offerState = offers.offerStates[index]
            LockableOfferImage(
                offerState,
                offers.isLocked,
                offers.lockedText,
                MerchantIds.imageKey(index, "clubs_cta_offer_image_index_"),
                onClick = {
                    state.composeImpressionEvent?.publishComposeImpression()
                    onOfferClick(offers.offers[index])
                },
            )
        }
    }
}
