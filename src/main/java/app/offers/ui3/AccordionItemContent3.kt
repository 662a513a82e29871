/*
 * Holds one category's fixed inputs, so a row-scoped call only has to supply the selection state
 * and impression key; each call forwards everything to OfferAccordion.renderAccordionCategory.
 */
package app.offers.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.discover.ui.OfferCategory
import com.lanlevan.lanlevan.models.Offer
import impressions.ImpressionEvent

internal class AccordionItemContent3(
    private val category: OfferCategory,
    private val itemsCount: Color,
    private val listState: LazyListState,
    private val onOfferClick: (Int, Offer) -> ImpressionEvent
) {
    @Composable
    operator fun invoke(scope: RowScope, isSelected: Boolean, impressionViewKey: Any) {
        OfferAccordion.renderAccordionCategory(
                scope,
                category = category,
                isSelected = isSelected,
                itemsCount = itemsCount,
                impressionKey = impressionViewKey,
                listState = listState,
                onOfferClick = onOfferClick
        )
    }
}
