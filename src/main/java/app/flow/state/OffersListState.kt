/*
 * Models an offer list load as idle, in progress, or done with its item states.
 */
package app.flow.state

import app.discover.ui.OfferListItemState

internal sealed interface OffersListState {
    object Idle : OffersListState

    object Loading : OffersListState

    data class Success(val offersListItemState: List<OfferListItemState>) : OffersListState
}
