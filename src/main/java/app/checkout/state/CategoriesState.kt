/*
 * Sealed state for the merchant categories screen: loading, error, or loaded content.
 */
package app.checkout.state

import app.merchants.MerchantList
import app.search2.SearchState
import kotlinx.collections.immutable.ImmutableList

sealed interface CategoriesState {
    data object Loading : CategoriesState

    data object Error : CategoriesState

    /**
     * Carries reloading so a refresh can be flagged without leaving Success; headerImageUrl and
     * searchState may be null.
     */
    data class Success(
        val categoriesWithMerchants: ImmutableList<MerchantList>,
        val showSpanishDisclaimer: Boolean,
        val headerImageUrl: String?,
        val reloading: Boolean,
        val searchState: SearchState?,
    ) : CategoriesState
}
