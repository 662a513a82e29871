/*
 * Emits one element and asks for the next page when that element is near the end of the list.
 */
package paging

import androidx.compose.runtime.Composable

class LazyItemsBuilder<T>(
    private val items: List<T>,
    private val list: List<T>,
    private val onLoadNextPage: () -> Unit,
    private val itemBuilder: @Composable (T) -> Unit
) {

    @Composable
    fun invoke(itemIndex: Int) {
        val item = items[itemIndex]

        // With 20 elements, indices 17 to 19 call onLoadNextPage, and they do so on every
        // composition.
        if (itemIndex >= list.size - 3) {
            onLoadNextPage()
        }

        itemBuilder(item)
    }
}
