/*
 * Adapts a five-argument brand impression builder into a four-argument function. It keeps sortKey
 * fixed and slots it between the brand and selectedSort; totalCount moves to the last position.
 */
package app.rewards.detail2

import impressions.ImpressionEvent
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

internal class PartnerBrandSortFunction(val sortFunction: (Int, RawPartnerBrand, String, String, Int) -> ImpressionEvent, val sortKey: String): Function4<Int, RawPartnerBrand, String, Int, ImpressionEvent> {

    override fun invoke(listIndex: Int, rawPartnerBrand: RawPartnerBrand, selectedSort: String, totalCount: Int): ImpressionEvent {
        return sortFunction(
            listIndex,
            rawPartnerBrand,
            sortKey,
            selectedSort,
            totalCount
        )
    }
}
