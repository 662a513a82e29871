/*
 * Fills a lazy row with one tile per brand of a loaded collection, handing each tile both list
 * states and the brand click callback.
 */
package collection.brands

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import app.collections.CollectionState

class BrandRowLambda(
    private val state: CollectionState,
    private val listState: LazyListState,
    private val rowState: LazyListState,
    private val onBrandClick: (String) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(row: LazyListScope) {
        // The cast throws ClassCastException for any state other than Success, so this must only
        // run once content has loaded.
        val brands = (state as CollectionState.Success).brands

        brands.forEach { brand ->
            val brandItemKey =
                brand.analytics.impressionAnalytics
                    .hashCode()

            row.item(
                key = brandItemKey,
                content =
                    BrandTileItemLambda(
                        brand = brand,
                        brandTextStyle = listState,
                        boostTextStyle = rowState,
                        onBrandClick = onBrandClick,
                    ),
            )
        }
    }
}
