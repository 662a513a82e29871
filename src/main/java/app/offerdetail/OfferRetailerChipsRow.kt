/*
 * Adds one retailer entry to a lazy list, keyed by the retailer's id, whose item body is an
 * OfferRetailerChip built from the same retailer, list state, content lambda and index.
 */
package app.offerdetail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.retailers.RetailerDetails

class OfferRetailerChipsRow(
    val retailers: RetailerDetails,
    val lazyListState: LazyListState,
    val content: (Composer, Int) -> Unit,
    val index: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Keying by id keeps per-item state attached to the retailer when items move or reorder;
        // the lazy list rejects two items with the same key.
        val key = retailers.id
        val itemContent = OfferRetailerChip(
            retailers,
            lazyListState,
            content,
            index
        )

        scope.item(
            key = key,
            content = composableLambdaInstance(
                -1992554369,
                true,
                itemContent
            )
        )
    }
}
