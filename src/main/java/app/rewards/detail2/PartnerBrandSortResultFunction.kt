/*
 * Adapts a five-argument brand click builder into a four-argument function. It inserts the fixed
 * sortKey before selectedSort, so the builder gets index, brand, sortKey, selectedSort and
 * totalResults.
 */
package app.rewards.detail2

import app.events.ClickEvent
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

internal class PartnerBrandSortResultFunction(val sortFunction: (Int, RawPartnerBrand, String, String, Int) -> ClickEvent, val sortKey: String): Function4<Int, RawPartnerBrand, String, Int, ClickEvent> {

    override fun invoke(index: Int, rawPartnerBrand: RawPartnerBrand, selectedSort: String, totalResults: Int): ClickEvent {
        return sortFunction(
            index,
            rawPartnerBrand,
            sortKey,
            selectedSort,
            totalResults
        )
    }
}
