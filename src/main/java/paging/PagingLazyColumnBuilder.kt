/*
 * Fills a lazy list scope with one keyed item per element. Each item is built by LazyItemsBuilder,
 * so items near the end request the next page. A single loader item is added at the end when
 * hasLoader is set. The class implements the function type over LazyListScope, so invoking it with
 * a scope populates that scope.
 */
package paging

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class PagingLazyColumnBuilder<T>(
    private val items: List<T>,
    private val onLoadNextPage: () -> Unit,
    private val itemBuilder: @Composable (T) -> Unit,
    private val pagingLoaderBuilder: @Composable () -> Unit,
    private val hasLoader: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Keys are hashes of the index, so they identify positions rather than elements.
        scope.items(
            count = items.size,
            key = KeyHashFunction.instance
        ) {
            LazyItemsBuilder(
                list = items,
                items = items,
                onLoadNextPage = onLoadNextPage,
                itemBuilder = itemBuilder
            ).invoke(it)
        }

        if (hasLoader) {
            scope.item {
                ItemActionDispatcher(pagingLoaderBuilder).invoke()
            }
        }
    }
}
