/*
 * Either no offer or an offer whose logo and list-item state may each be null.
 */
package videoads

import app.discover.ui.OfferListItemState

sealed interface OfferState {
    data object NoOffer : OfferState {
        override fun toString(): String = "None"
    }

    data class Offer(
        val offerLogo: String?,
        val offerListItemState: OfferListItemState?,
    ) : OfferState
}
