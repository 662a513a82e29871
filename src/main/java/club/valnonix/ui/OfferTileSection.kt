/*
 * Shows one offer, chosen by a fixed index, as a lockable image wrapped in an impression-tracked
 * box for a lazy list item.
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

class OfferTileSection(
    private val state: OfferItemState,
    private val listState: LazyListState,
    private val offers: CtaMultiOfferState,
    private val index: Int,
    private val onOfferClick: (Offer) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Impressions here are tracked against listState only; the compose impression is published
        // on click, ahead of forwarding the offer.
        ImpressionBox(impressionEvent = state.impressionEvent, composeImpressionEvent = null, listState = listState) {
            // offerStates and offers are read at the same index, so both need at least index + 1
            // entries.
            val offer = offers.offerStates[index]
            LockableOfferImage(
                offer,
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
