/*
 * Reorders arguments for an offer click builder. Callers pass page second, but the builder
 * receives it last. A fixed sortKey is inserted fourth, just before selectedSort.
 */
package app.rewards.detail2

import app.events.ClickEvent
import com.lanlevan.lanlevan.models.Offer

internal class OfferSortFunction(val sortFunction: (Offer, Int, Int, String, String, Int?) -> ClickEvent, val sortKey: String): Function5<Offer, Int?, Int, Int, String, ClickEvent> {

    override fun invoke(offer: Offer, page: Int?, itemIndex: Int, totalItems: Int, selectedSort: String): ClickEvent {
        return sortFunction(
            offer,
            itemIndex,
            totalItems,
            sortKey,
            selectedSort,
            page
        )
    }
}
