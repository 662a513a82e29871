/*
 * Catalog screen state: loading, failed, or loaded with its product display items.
 */
package productcatalog

import app.shopping.ProductDisplayItem

sealed interface CatalogState {
    data object Error : CatalogState
    data object Loading : CatalogState
    data class Success(val catalogItems: List<ProductDisplayItem>) : CatalogState
}
