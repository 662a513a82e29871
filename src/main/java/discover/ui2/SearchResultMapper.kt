/*
 * Builds a compose impression event from the category's label, its brand count, the stored index
 * and the given hasSearchedBrand flag.
 */
package discover.ui2

import app.discover.ui.BrandCategory
import app.discover2.BrandCategoryTapEvent
import impressions.ComposeImpressionEvent

class SearchResultMapper(
    val resultMapper: BrandCategoryTapEvent,
    val brandSection: BrandCategory,
    val index: Int
) : Function1<Boolean, ComposeImpressionEvent> {
    override fun invoke(hasSearchedBrand: Boolean): ComposeImpressionEvent {
        return resultMapper(brandSection.categoryLabel, brandSection.brands.size, index, hasSearchedBrand)
    }
}
