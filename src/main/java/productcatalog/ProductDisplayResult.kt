/*
 * Outcome of producing one product display item: the item, or an error carrying an analytics
 * value.
 */
package productcatalog

import app.shopping.ProductDisplayItem

sealed class ProductDisplayResult {
    data class Success(val productDisplayItem: ProductDisplayItem) : ProductDisplayResult()
    data class Error(val analyticsValue: String) : ProductDisplayResult()
}
