/*
 * Maps an offer list item to its offer's id for pin lookups.
 */
package collection

import app.discover.ui.OfferListItemState

internal object OfferIdSelector : (OfferListItemState) -> String {
    override fun invoke(state: OfferListItemState): String {
        return state.offer.id
    }
}
