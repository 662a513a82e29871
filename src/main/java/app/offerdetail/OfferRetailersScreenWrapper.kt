/*
 * Calls OfferRetailersScreenLayout.render again with every captured argument, building its two
 * flag words from the stored flags1 and flags2. The incoming changed value is never used, so each
 * invocation depends only on the values captured at construction.
 */
package app.offerdetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.brands.Brand
import app.details.ItemDetails
import app.offers.OfferUiState
import app.offers.model.OfferEvent
import app.tracking.TrackedItem
import app.types.BrandType

class OfferRetailersScreenWrapper(
    val state: OfferUiState,
    val showLoading: Boolean,
    val showEmpty: Boolean,
    val onRefresh: () -> Unit,
    val toolbar: () -> Unit,
    val filters: () -> Unit,
    val itemBuilder: (Brand, Int) -> Unit,
    val sortOrder: () -> Unit,
    val retailerPicker: (String) -> ItemDetails,
    val retailerContent: (Brand, Int) -> TrackedItem,
    val onRetailerClick: (String, Brand) -> Unit,
    val onSort: (String, String) -> Unit,
    val onAction: (BrandType, String) -> Unit,
    val onItemClick: (String) -> Unit,
    val onDismissSort: () -> Unit,
    val onFilterChanged: (String) -> Unit,
    val onRetailerSelected: suspend (OfferEvent) -> Unit,
    val onSearchChanged: (String, Int) -> Unit,
    val searchBar: () -> Unit,
    val flags1: Int,
    val flags2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The low bit ORed into flags1 is Compose's force bit, which makes the layout recompose
        // even when its arguments look unchanged; flags2 goes through updateChangedFlags without
        // it.
        val a = updateChangedFlags(flags1 or 1)
        val b = updateChangedFlags(flags2)
        // Argument order must match render's parameter list exactly, because many of these lambdas
        // share types and a swap would compile yet route callbacks wrongly.
        OfferRetailersScreenLayout.render(
            state,
            showLoading,
            showEmpty,
            onRefresh,
            toolbar,
            filters,
            itemBuilder,
            sortOrder,
            retailerPicker,
            retailerContent,
            onRetailerClick,
            onSort,
            onAction,
            onItemClick,
            onDismissSort,
            onFilterChanged,
            onRetailerSelected,
            onSearchChanged,
            searchBar,
            composer,
            a,
            b
        )
    }
}
