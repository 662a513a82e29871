/*
 * Draws one offer of a category as an OfferCard. The card's padding depends on where the row sits
 * in its group, and the card is tagged with the Discover impression source, the category label as
 * carousel title and a fixed impression key; only the offer data and position vary per call.
 */
package app.offers.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.accordion.Position
import app.discover.carousel2.OfferCard
import app.discover.ui.OfferCategory
import app.discover.ui.OfferCategoryAccordionItem
import app.flow.state.OfferImpression
import app.offers.actions.OffersActions
import impressions.ImpressionSource
import com.lanlevan.lanlevan.models.Offer

internal class AccordionItemRenderer(
    private val category: OfferCategory,
    private val onOfferSelected: (Offer) -> Unit,
    private val onImpression: (suspend (OfferImpression) -> Unit)?,
    private val onHeaderClick: ((String, Int) -> Unit)?,
    private val listState: LazyListState,
    private val screenName: String,
    private val actions: OffersActions?
) {
    /**
     * Added to the row index before it reaches OfferCard; at 0 the index passes through unchanged.
     */
    private val indexOffset = 0

    @Composable
    operator fun invoke(scope: ColumnScope, index: Int, item: OfferCategoryAccordionItem, position: Position) {
        val offer = item.offerData
        OfferCard(
                offer,
                onOfferSelected,
                onImpression,
                onHeaderClick,
                null,
                listState,
                index + indexOffset,
                when (position) {
                    // Each position gets the shared horizontal padding plus its own vertical
                    // padding, so stacked cards keep even gaps and the bottom or single card adds
                    // its trailing spacing.
                    Position.TOP -> OfferAccordion.topItemModifier
                    Position.MIDDLE -> OfferAccordion.middleItemModifier
                    Position.BOTTOM -> OfferAccordion.bottomItemModifier
                    Position.SINGLE -> OfferAccordion.singleItemModifier
                },
                screenName = screenName,
                util = ImpressionSource.DISCOVER,
                actions = actions,
                carouselTitle = category.categoryLabel,
                impressionKey = "discover_offers"
        )
    }
}
