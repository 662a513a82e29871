/*
 * Adapts onSortChanged to the four-argument form that offerItems takes, inserting the stored sort
 * key as the fourth argument, just before the offer.
 */
package app.merchandise.ui

import impressions.ImpressionEvent
import com.lanlevan.lanlevan.models.Offer

public class OfferSortSelector(
    private val onSortChanged: (Int, Int, String, String, Offer) -> ImpressionEvent,
    private val sortKey: String,
) : (Int, Int, String, Offer) -> ImpressionEvent {
    override fun invoke(itemIndex: Int, sectionIndex: Int, selectedSort: String, offer: Offer): ImpressionEvent {
        return onSortChanged(itemIndex, sectionIndex, selectedSort, sortKey, offer)
    }
}
