/*
 * Maps each ShopSearch emitted upstream, null included, to exactly one search-bar hint string.
 */
package app.brandsearch

import app.shop.model.ShopSearch
import app.resources4.StringIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchHintFlow(
    private val upstream: Flow<ShopSearch?>,
    private val brandSearchViewModel: BrandSearchViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SearchHintCollector(collector, brandSearchViewModel))
    }

    class SearchHintCollector(
        private val collector: FlowCollector<String>,
        private val brandSearchViewModel: BrandSearchViewModel,
    ) : FlowCollector<ShopSearch?> {
        override suspend fun emit(value: ShopSearch?) {
            // The placeholder from searchArgs wins, then the ShopSearch's own placeholder, then
            // the search_bar_hint_v2 string. A null ShopSearch or a null placeholder falls through
            // to the next option, so the emitted hint is never null.
            collector.emit(
                (
                    brandSearchViewModel.searchArgs.searchBarPlaceholder
                        ?: value?.placeholder
                        ?: brandSearchViewModel.stringRepository.get(StringIds.search_bar_hint_v2)
                ),
            )
        }
    }
}
