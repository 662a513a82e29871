/*
 * Builds a partner brand impression event after shifting the brand's index by the shared offset.
 */
package discover.ui2

import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import app.rewards.detail2.PartnerBrandSortFunction
import impressions.ImpressionEvent
import kotlin.jvm.internal.Ref

internal class PartnerBrandMapper(
    val brandMapper: PartnerBrandSortFunction,
    val offset: Ref.IntRef,
    val sectionTitle: String
) : Function3<Int, RawPartnerBrand, Int, ImpressionEvent> {
    override fun invoke(index: Int, brand: RawPartnerBrand, relativePosition: Int): ImpressionEvent {
        // offset is a mutable box read at call time, so index 3 with an offset of 4 becomes
        // position 7.
        val position = index + offset.element
        return brandMapper(position, brand, sectionTitle, relativePosition)
    }
}
