/*
 * Creates the brand search view model for shop search: given the factory, it calls create with the
 * captured search arguments and SearchMode.SHOP.
 */
package app.search

import app.brandsearch.BrandSearchViewModel
import com.eldatra.search.data.api.models.SearchArgs
import app.search2.SearchMode

internal class ShopSearchViewModelFactory(
    private val args: SearchArgs
) : Function1<BrandSearchViewModel.Factory, BrandSearchViewModel> {
    override fun invoke(factory: BrandSearchViewModel.Factory): BrandSearchViewModel {
        return factory.create(args, SearchMode.SHOP)
    }
}
