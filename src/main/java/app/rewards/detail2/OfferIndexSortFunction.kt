/*
 * Adapts a six-argument offer impression builder into a five-argument function. It keeps sortKey
 * fixed and puts it fourth, then forwards selectedSort and the nullable page unchanged.
 */
package app.rewards.detail2

import impressions.ImpressionEvent
import com.lanlevan.lanlevan.models.Offer

internal class OfferIndexSortFunction(val sortFunction: (Int, Int, Offer, String, String, Int?) -> ImpressionEvent, val sortKey: String): Function5<Int, Int, Offer, String, Int?, ImpressionEvent> {

    override fun invoke(listIndex: Int, totalCount: Int, offer: Offer, selectedSort: String, page: Int?): ImpressionEvent {
        return sortFunction(
            listIndex,
            totalCount,
            offer,
            sortKey,
            selectedSort,
            page
        )
    }
}
