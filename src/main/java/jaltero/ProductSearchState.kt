/*
 * A closed set of three search states: one carries a term, a result page, an optional selection
 * and a button flag, and the other two are singletons with no fields. Every variant defines value
 * equality, so a Success counts as changed only when one of its four fields differs.
 */
package jaltero

import app.searchbar.PageState
import app.shopping.CatalogDisplayItem

internal sealed interface ProductSearchState {
    class ProductSearchSuccess(
        val searchTerm: String,
        val searchResultState: PageState<CatalogDisplayItem>,
        val selectedItem: CatalogDisplayItem?,
        val isAddItemButtonEnabled: Boolean
    ) : ProductSearchState {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductSearchSuccess) return false

            if (searchTerm != other.searchTerm) return false
            if (searchResultState != other.searchResultState) return false
            if (selectedItem != other.selectedItem) return false
            if (isAddItemButtonEnabled != other.isAddItemButtonEnabled) return false

            return true
        }

        override fun hashCode(): Int {
            var result = searchTerm.hashCode()
            result = 31 * result + searchResultState.hashCode()
            // A null selection hashes as 0, in line with equals, where two null selections compare
            // equal.
            result = 31 * result + (selectedItem?.hashCode() ?: 0)
            result = 31 * result + (if (isAddItemButtonEnabled) 1 else 0)
            return result
        }

        override fun toString(): String {
            // The printed name is the short Success, matching Error and Loading below, not the
            // class name.
            return "Success(searchTerm=$searchTerm, searchResultState=$searchResultState, selectedItem=$selectedItem, isAddItemButtonEnabled=$isAddItemButtonEnabled)"
        }
    }

    object ProductSearchError : ProductSearchState {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ProductSearchError
        }

        override fun hashCode(): Int {
            // Every instance equals every other ProductSearchError, so a fixed hash keeps equals
            // and hashCode consistent; the same holds for Loading.
            return 1779647751
        }

        override fun toString(): String {
            return "Error"
        }
    }

    object ProductSearchLoading : ProductSearchState {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ProductSearchLoading
        }

        override fun hashCode(): Int {
            return -1634824069
        }

        override fun toString(): String {
            return "Loading"
        }
    }
}
