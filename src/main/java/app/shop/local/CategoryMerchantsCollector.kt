/*
 * Wraps an upstream flow of nullable category-with-merchants values and re-emits each one with its
 * merchants sorted by the category's own sort order. Each collect call subscribes to the upstream
 * and forwards values one for one through an inner collector.
 */
package app.shop.local

import mw.CategoryWithMerchants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryMerchantsCollector(
    private val upstream: Flow<CategoryWithMerchants?>,
    private val sortKey: RoomFetchShopLocalDataSource,
) : Flow<CategoryWithMerchants?> {
    override suspend fun collect(collector: FlowCollector<CategoryWithMerchants?>) {
        upstream.collect(
            object : FlowCollector<CategoryWithMerchants?> {
                override suspend fun emit(value: CategoryWithMerchants?) {
                    // Null values pass through; otherwise merchants are sorted by the category's order.
                    collector.emit(value?.let { item ->
                        val component1 = item.category
                        // sortedWith returns a new list, which withMerchants attaches to the item
                        // passed on.
                        item.withMerchants(item.merchants.sortedWith(MerchantOrderComparator(component1.sortOrder)))
                    })
                }
            }
        )
    }
}
