/*
 * Content lambda for a lazy list that emits rows in a fixed order: a merchant header card, one
 * category section per category, then terms, FAQ and watch-again rows. Every callback is handed
 * straight to the row that uses it. None of them is called here. The categories come from a single
 * CategoriesSuccessState captured at construction.
 */
package app.addtohome

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import app.merchant.ui.CategorySection
import app.checkout.state.CategoriesState.CategoriesSuccessState

class LazyListContent(
    private val items: CategoriesSuccessState,
    private val onBack: () -> Unit,
    private val listState: LazyListState,
    private val onSubmit: (String, Boolean) -> Unit,
    private val onSelect: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onDismiss: (String) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val state = items
        p1.item {
            MerchantCard(
                uiState = state.headerImageUrl,
                onNavigate = onBack
            )
        }
        val list = state.categoriesWithMerchants
        // The index is passed so each section knows its position in the list. An empty category
        // list adds no rows, so the footers follow the header directly.
        p1.itemsIndexed(list) { index, item ->
            CategorySection(
                category = item,
                index = index,
                listState = listState,
                onItemClick = onSubmit,
                onSelect = onSelect
            )
        }
        p1.item {
            TermsAndConditionsItem()
        }
        // onRetry is wired to the FAQ row's click, and onDismiss to the watch-again row.
        p1.item {
            ShopEntryFaqItem(
                onClick = onRetry
            )
        }
        p1.item {
            ShopEntryWatchAgainItem(
                onWatchAgain = onDismiss
            )
        }
    }
}
