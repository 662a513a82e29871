/*
 * Performs the same mapping as BrandSelectHandler, forwarding to brandSearchEvent.
 */
package app.search

import app.brandsearch.BrandSearchViewModel
import com.eldatra.search.data.api.models.DataSource
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

class BrandSelectHandlerAlt(
    private val receiver: BrandSearchViewModel
) : (Int, RawPartnerBrand, Int, DataSource, List<String>) -> ImpressionEvent {
    override operator fun invoke(
        index: Int,
        brand: RawPartnerBrand,
        sortMode: Int,
        dataSource: DataSource,
        meta: List<String>
    ): ImpressionEvent {
        // brand moves from second to fourth position, after dataSource; the two Ints and meta keep
        // their relative order.
        return receiver.brandSearchEvent(index, sortMode, dataSource, brand, meta)
    }
}
