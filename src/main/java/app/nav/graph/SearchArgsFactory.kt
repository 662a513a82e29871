/*
 * Creates the brand search view model from the given factory, always with the captured SearchArgs
 * and SearchMode.DISCOVER.
 */
package app.nav.graph

import app.brandsearch.BrandSearchViewModel
import app.search2.SearchMode
import com.eldatra.search.data.api.models.SearchArgs

class SearchArgsFactory(val args: SearchArgs) : (BrandSearchViewModel.Factory) -> Any {
    override fun invoke(factory: BrandSearchViewModel.Factory): Any {
        return factory.create(args, SearchMode.DISCOVER)
    }
}
