/*
 * When a category id is present, hands it to onCategorySelected, then clears the view model's
 * pending id; a null id does nothing.
 */
package faq.ui

import app.helpcenter2.SupportCategoryListViewModel

internal class CategoryClickAction(
    private val categoryId: String?,
    private val onCategorySelected: (String) -> Unit,
    private val viewModel: SupportCategoryListViewModel,
) : () -> Unit {
    override fun invoke() {
        categoryId?.let {
            onCategorySelected(it)
            viewModel.mutableCategoryId.value = null
        }
    }
}
