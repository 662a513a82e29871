/*
 * Identical to OfferSelectHandler: forwards to offerSearchEvent with arguments in unchanged order
 * and returns its ImpressionEvent.
 */
package app.search

import app.brandsearch.BrandSearchViewModel
import com.eldatra.search.data.api.models.DataSource
import com.lanlevan.lanlevan.models.Offer

class OfferSelectHandlerAlt(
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
