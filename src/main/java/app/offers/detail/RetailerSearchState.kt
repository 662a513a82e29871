/*
 * Tracks retailer search as idle, initial, or a result holding the list, search term, sort order,
 * progress flag and count.
 */
package app.offers.detail

import app.offer.reaction.SortOrder
import com.lanlevan.lanlevan.offers.models.OfferRetailer

internal sealed class RetailerSearchState {
    object RetailerSearchIdle : RetailerSearchState()
    object RetailerSearchInitial : RetailerSearchState()
    /**
     * retailerCount is stored apart from retailers, so it need not equal retailers.size.
     */
    data class Success(
        val retailers: List<OfferRetailer>,
        val searchTerm: String,
        val sortMode: SortOrder,
        val searchInProgress: Boolean,
        val retailerCount: Int,
    ) : RetailerSearchState()
}
