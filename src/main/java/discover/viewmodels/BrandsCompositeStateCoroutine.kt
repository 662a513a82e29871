/*
 * Rebuilds a Categories brand state with the given expanded category set, keeping its categories
 * and display modes; any other state is returned unchanged.
 */
package discover.viewmodels

import app.flow.state.BrandsState

class BrandsCompositeStateCoroutine(
    private val state: BrandsState,
    private val expandedCategories: Set<String>,
) {
    suspend operator fun invoke(): BrandsState {
        return when (val s = state) {
            is BrandsState.LoadedBrandList.Categories -> BrandsState.LoadedBrandList.Categories(s.brandCategories, s.displayModes, expandedCategories)
            else -> s
        }
    }
}
