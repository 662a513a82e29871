/*
 * Content lambda for a lazy column. It keeps the three composable lambdas under typed views and
 * forwards them to `dividedItems` when the list runs it.
 */
package app.ui.components2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer

/** LazyColumn content: emits [items] with their dividers through [DividedLazyList.dividedItems]. */
class LazyListContent(
    val items: List<Any?>,
    itemContent: g2.a_2,
    divider: g2.a_2,
    val onLoadMore: () -> Unit,
    trailingContent: g2.a_2,
    val itemDimension: Float
) : (LazyListScope) -> Unit {
    val itemContent: a41.n_2<Any?, Composer, Int, Unit> = itemContent
    val divider: (Composer, Int) -> Unit = divider
    val trailingContent: (Composer, Int) -> Unit = trailingContent

    override fun invoke(lazyListScope: LazyListScope) {
        val itemContent = this.itemContent as g2.a_2
        val divider = this.divider as g2.a_2
        val trailingContent = this.trailingContent as g2.a_2
        // The nulls, the 0.0f and the 196 are fixed here; only the captured items, lambdas,
        // `onLoadMore` and `itemDimension` vary between instances.
        DividedLazyList.dividedItems(
            lazyListScope, items, itemContent, null, divider, onLoadMore, trailingContent, null, 0.0f,
            itemDimension, 196
        )
    }
}
