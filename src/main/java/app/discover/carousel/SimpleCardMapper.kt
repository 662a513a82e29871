/*
 * Builds an OfferClicked analytics event for a card in a titled Discover section from values
 * captured at construction.
 */
package app.discover.carousel

import app.analytics7.OfferClicked
import app.offer.OfferTileState
import app.offers2.SectionState
import impressions.ImpressionSource
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SimpleCardMapper(
    private val index: Int,
    private val sectionIndex: Int,
    private val item: SectionState,
    private val card: OfferTileState.SuccessTile,
) : Lambda(1), Function1<OfferTileState.SuccessTile, OfferClicked> {

    override fun invoke(error: OfferTileState.SuccessTile): OfferClicked {
        // Non-titled sections throw ClassCastException. The tile passed to invoke is not read, so
        // the event always describes the captured card, with firstItemKey supplied as
        // sectionTitle.
        val section = item as SectionState.TitledSection
        val analytics =
            OfferClicked(
                item = card,
                cardIndex = index,
                sectionIndex = sectionIndex,
                sectionTitle = section.firstItemKey,
                impressionSource = ImpressionSource.DISCOVER,
            )
        return analytics
    }
}
