/*
 * Writes each new search term straight into the view model's searchTermState.
 */
package app.search

import app.brandsearch.BrandSearchViewModel

class SearchTermAdapter(private val viewModel: BrandSearchViewModel) : (String) -> Unit {
    override fun invoke(newTerm: String) {
        viewModel.searchTermState.value = newTerm
    }
}
