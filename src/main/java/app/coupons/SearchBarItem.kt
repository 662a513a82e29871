/*
 * A lazy list item that draws the search bar bound to queryState and sends edits to the
 * SearchQueryReference it holds. Reading queryState.value during composition makes the item
 * recompose on every new query.
 */
package app.coupons

import app.resources4.StringIds
import app.searchbar.SearchBar
import strings.quantityStringResource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class SearchBarItem(val queryState: State<String>,
                    val onQueryChanged: SearchQueryReference,
                    val changedFlags: Int) :
    Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Int, Unit> {

    override fun invoke(itemScope: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changedMask: Int) {
        // With mask 81, the item skips only when the masked value is exactly 16 and the composer
        // is skipping.
        if ((changedMask and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.Modifier.Companion.INSTANCE, 12f, 0.0f, 2)
            val value = queryState.value
            val text = quantityStringResource(StringIds.good_rx_search_bar_hint, 0, composer)
            // Moves bits 7–9 up into bits 16–18 (458752) and adds 48. For example, changedFlags
            // 128 gives 65536 or 48, which is 65584.
            val changed = (changedFlags shl 9 and 458752) or 48
            SearchBar(value,
                    modifier,
                    text,
                    false,
                    null,
                    onQueryChanged,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    changed,
                    0,
                    16344)
        }
    }
}
