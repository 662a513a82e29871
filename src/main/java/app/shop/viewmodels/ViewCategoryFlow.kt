/*
 * Maps a flow of pending category results into ViewCategoryState, emitting one state per upstream
 * value. Each collect runs upstream with a fresh ViewCategoryCollector bound to the downstream
 * collector. On Success, ItemListMapper builds a display model whose id, name and merchants are
 * copied into the state.
 */
package app.shop.viewmodels

import app.checkout.state.ViewCategoryState
import app.pendingresult.PendingStatus
import app.shop.model.ShopCategoriesWithMerchants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapping.ItemListMapper

class ViewCategoryFlow(
    private val upstream : Flow<PendingStatus<ShopCategoriesWithMerchants>>
    ) : Flow<ViewCategoryState>{

    override suspend fun collect(collector: FlowCollector<ViewCategoryState>) {
        upstream.collect(ViewCategoryCollector(collector))
    }

    private class ViewCategoryCollector(
        private val collector: FlowCollector<ViewCategoryState>
    ) : FlowCollector<PendingStatus<ShopCategoriesWithMerchants>> {
        override suspend fun emit(value: PendingStatus<ShopCategoriesWithMerchants>) {
            val state = when(value) {
                is PendingStatus.Success -> {
                    // The display model is rebuilt for every value, so a repeated Success is
                    // mapped again rather than reused.
                    val merchantList = ItemListMapper.toDisplayModel(
                        value.data, false
                    )
                    ViewCategoryState.Success(
                        categoryId = merchantList.id,
                        categoryName = merchantList.name,
                        merchants = merchantList.merchants
                    )
                }
                // Any details carried by Error are not passed on; only the failure reaches the
                // state.
                PendingStatus.Loading -> ViewCategoryState.Loading
                is PendingStatus.Error -> ViewCategoryState.Error
            }
            collector.emit(state)
        }
    }
}
