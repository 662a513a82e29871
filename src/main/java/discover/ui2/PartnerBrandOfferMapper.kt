/*
 * Builds a compose impression event for a partner brand whose position is shifted by the shared
 * offset.
 */
package discover.ui2

import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import app.rewards.detail2.PartnerBrandSortResultFunction
import impressions.ComposeImpressionEvent
import kotlin.jvm.internal.Ref

class PartnerBrandOfferMapper(
    val brandMapper: PartnerBrandSortResultFunction,
    val offset: Ref.IntRef,
    val sectionTitle: String
) : Function3<Int, RawPartnerBrand, Int, ComposeImpressionEvent> {
    override fun invoke(
        index: Int,
        brand: RawPartnerBrand,
        relativePosition: Int
    ): ComposeImpressionEvent {
        // The offset is read on each call, so later changes to it apply. For example, index 0 with
        // an offset of 6 gives position 6.
        val position = index + offset.element
        return brandMapper(position, brand, sectionTitle, relativePosition)
    }
}
