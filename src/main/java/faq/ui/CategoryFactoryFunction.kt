/*
 * Creation callback for hiltViewModel that builds a SupportCategoryListViewModel by passing the
 * captured, possibly null, category id to the factory's create.
 */
package faq.ui

import app.helpcenter2.SupportCategoryListViewModel
import app.helpcenter2.SupportCategoryListViewModel.SupportCategoryListViewModelFactory

internal class CategoryFactoryFunction(
    private val categoryId: String?,
) : (SupportCategoryListViewModelFactory) -> SupportCategoryListViewModel {
    override fun invoke(factory: SupportCategoryListViewModelFactory): SupportCategoryListViewModel {
        return factory.create(categoryId)
    }
}
