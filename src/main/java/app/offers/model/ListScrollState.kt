/*
 * Bundles a Compose LazyListState with two scroll flags. The custom toString prints them under the
 * label ScrollState rather than the class name.
 */
package app.offers.model

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scroll position flags of a list
 */
data class ListScrollState(
    val listState: LazyListState,
    val hasScrolled: Boolean,
    val hasScrolledToEnd: Boolean
) {
    override fun toString(): String {
        return "ScrollState(" +
            "listState=$listState, " +
            "hasScrolled=$hasScrolled, " +
            "hasScrolledToEnd=$hasScrolledToEnd" +
            ")"
    }
}
