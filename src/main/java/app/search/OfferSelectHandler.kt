/*
 * Forwards offer impression callbacks to the view model's offerSearchEvent, passing all five
 * arguments in their original order and returning the event it builds.
 */
package app.search

import app.brandsearch.BrandSearchViewModel
import com.eldatra.search.data.api.models.DataSource
import com.lanlevan.lanlevan.models.Offer

class OfferSelectHandler(
    private val receiver: BrandSearchViewModel
) : (Int, Int, Offer, DataSource, List<String>) -> ImpressionEvent {
    override operator fun invoke(
        index: Int,
        sortMode: Int,
        offer: Offer,
        dataSource: DataSource,
        meta: List<String>
    ): ImpressionEvent {
        return receiver.offerSearchEvent(index, sortMode, offer, dataSource, meta)
    }
}
