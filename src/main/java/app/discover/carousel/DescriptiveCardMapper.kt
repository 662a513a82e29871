/*
 * Builds an OfferImpressed analytics event for a card in a titled Discover section, using the
 * card, positions and section captured at construction.
 */
package app.discover.carousel

import app.analytics7.AnalyticsSize
import app.analytics7.OfferImpressed
import app.offer.OfferTileState
import app.offers2.SectionState
import impressions.ImpressionSource
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DescriptiveCardMapper(
    private val index: Int,
    private val sectionIndex: Int,
    private val item: SectionState,
    private val card: OfferTileState.SuccessTile,
) : Lambda(1), Function1<OfferTileState.SuccessTile, OfferImpressed> {

    override fun invoke(error: OfferTileState.SuccessTile): OfferImpressed {
        // Throws ClassCastException when the section is not a TitledSection. The tile passed to
        // invoke is not read; the event always uses the captured card.
        val section = item as SectionState.TitledSection
        return OfferImpressed(
            card,
            index,
            sectionIndex,
            section.title,
            AnalyticsSize.SmallDescriptive,
            section.firstItemKey,
            enabled = false,
            impressionSource = ImpressionSource.DISCOVER,
        )
    }
}
