/*
 * Defines the events the offer detail screen emits: the initial value, opening support, choosing
 * among receipts, or starting a support ticket for one offer.
 */
package app.offers.detail

import app.support.category.SupportCategory
import app.support2.SupportTicketRequest
import com.eldatra.data.receipt.api.models.RewardReceipt

sealed interface OfferDetailEvent {
    data object Initial : OfferDetailEvent
    data object NavigateToSupportDialog : OfferDetailEvent
    data class NavigateToReceiptSelection(val receipts: List<RewardReceipt>) : OfferDetailEvent
    data class NavigateToSupportTicketCreation(val offerId: String) : OfferDetailEvent {
        /**
         * Built at construction from offerId with a null second argument; it is not in the
         * constructor, so equals and hashCode ignore it.
         */
        val offerFlow: SupportTicketRequest = SupportTicketRequest(
            category = SupportCategory.MissingPointsCategory.MissingPointsOfferCategory(offerId, null)
        )
    }

}
