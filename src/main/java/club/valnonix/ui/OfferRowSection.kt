/*
 * Renders the offer at a fixed index as a lockable image in an impression-tracked box, invoked as
 * an extension inside a lazy list item.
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

class OfferRowSection(
    private val state: OfferItemState,
    private val listState: LazyListState,
    private val offers: CtaMultiOfferState,
    private val index: Int,
    private val onOfferClick: (Offer) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The box gets no compose impression event; that event is published only from the click
        // handler, before onOfferClick runs.
        ImpressionBox(impressionEvent = state.impressionEvent, composeImpressionEvent = null, listState = listState) {
            // index must be in range for both offerStates and offers, read here and on click.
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
