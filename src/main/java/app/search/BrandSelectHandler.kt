/*
 * Adapts the brand impression callback to the view model by forwarding to brandSearchEvent and
 * returning its event.
 */
package app.search

import app.brandsearch.BrandSearchViewModel
import com.eldatra.search.data.api.models.DataSource
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

class BrandSelectHandler(
    private val receiver: BrandSearchViewModel
) : (Int, RawPartnerBrand, Int, DataSource, List<String>) -> ImpressionEvent {
    override operator fun invoke(
        index: Int,
        brand: RawPartnerBrand,
        sortMode: Int,
        dataSource: DataSource,
        meta: List<String>
    ): ImpressionEvent {
        // Argument order changes: brand moves from second place to fourth, after dataSource.
        return receiver.brandSearchEvent(index, sortMode, dataSource, brand, meta)
    }
}
