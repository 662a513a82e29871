/*
 * Fills a lazy list with one row per display item of a successful screen state, each row a divider
 * above the item, wired to the category click callback.
 */
package app.helpcenter4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import app.help2.DisplayItem
import faq.ui.FaqItemSelectedReference
import ui.state.ScreenState

class CategoryListContent(
    val state: ScreenState,
    val onCategoryClick: FaqItemSelectedReference
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

        // The state must be Success; any other state throws a ClassCastException here.
        val list = (state as ScreenState.Success).displayItems
        // Each index maps to its element and then to null, so every row has a null content type.
        scope.items(
            count = list.size,
            key = null,
            contentType = ItemOrRewardHandler(0, NullResultFunction.INSTANCE, list),
            itemContent = { x ->
                Divider()
                DisplayItem(list[x], onCategoryClick)
            }
        )
    }
}
