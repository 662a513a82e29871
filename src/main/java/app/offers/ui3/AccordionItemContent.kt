/*
 * Turns a brand category, its background colour, list state and impression factory into a
 * row-scoped composable lambda that draws the category's accordion header through
 * brandCategoryAccordionItem.
 */
package app.offers.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.discover.ui.BrandCategory
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import impressions.ImpressionEvent

/**
 * The caller supplies the expanded flag and impression key each time it invokes the lambda, and
 * the lambda's own RowScope receiver becomes the scope argument, so it must run inside a Row.
 */
internal fun AccordionItemContent(
    categoryData: BrandCategory,
    categoryBackgroundColor: Color,
    lazyListState: LazyListState,
    factory: (Int, RawPartnerBrand) -> ImpressionEvent,
): @Composable RowScope.(Boolean, Any) -> Unit = { isExpanded, impressionViewKey ->
    brandCategoryAccordionItem(
        scope = this,
        accordionData = categoryData,
        expanded = isExpanded,
        containerColor = categoryBackgroundColor,
        impressionKey = impressionViewKey,
        lazyState = lazyListState,
        brandItemFactory = factory,
    )
}
