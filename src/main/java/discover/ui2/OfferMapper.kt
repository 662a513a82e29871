/*
 * Builds an offer impression event from the section title and index. offset is read when invoked,
 * so position 2 with an offset of 5 reaches the mapper as 7.
 */
package discover.ui2

import com.lanlevan.lanlevan.models.Offer
import app.rewards.detail2.OfferIndexSortFunction
import impressions.ImpressionEvent
import kotlin.jvm.internal.Ref

internal class OfferMapper(
    val offerMapper: OfferIndexSortFunction,
    val offset: Ref.IntRef,
    val sectionTitle: String,
    val index: Int
) : Function3<Int, Int, Offer, ImpressionEvent> {
    override fun invoke(position: Int, relativePosition: Int, offer: Offer): ImpressionEvent {
        return offerMapper(position + offset.element, relativePosition, offer, sectionTitle, index)
    }
}
