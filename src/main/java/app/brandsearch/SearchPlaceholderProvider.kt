/*
 * Supplies the text for the current search mode, reading it from stringRepository on every call.
 * DISCOVER gets the browse-boost-brands string and SHOP gets the no-results label.
 */
package app.brandsearch

import app.resources4.StringIds
import app.search2.SearchMode

class SearchPlaceholderProvider(
    private val brandSearchViewModel: BrandSearchViewModel,
) : () -> String {
    override fun invoke(): String {
        return when (brandSearchViewModel.source) {
            SearchMode.DISCOVER -> brandSearchViewModel.stringRepository.getStringById(StringIds.brand_search_browse_boost_brands)
            SearchMode.SHOP -> brandSearchViewModel.stringRepository.getStringById(StringIds.shop_search_no_results_label)
        }
    }
}
