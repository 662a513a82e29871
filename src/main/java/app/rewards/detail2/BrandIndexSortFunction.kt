/*
 * Adapts a five-argument impression builder into a four-argument function. It keeps sortKey fixed
 * and inserts it before the caller's selectedSort, so the brand's position, count and both sort
 * values reach the builder.
 */
package app.rewards.detail2

import impressions.ImpressionEvent
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

internal class BrandIndexSortFunction(val sortFunction: (Int, Int, RawPartnerBrand, String, String) -> ImpressionEvent, val sortKey: String): Function4<Int, Int, RawPartnerBrand, String, ImpressionEvent> {

    override fun invoke(listIndex: Int, totalCount: Int, rawPartnerBrand: RawPartnerBrand, selectedSort: String): ImpressionEvent {
        return sortFunction(
            listIndex,
            totalCount,
            rawPartnerBrand,
            sortKey,
            selectedSort
        )
    }
}
