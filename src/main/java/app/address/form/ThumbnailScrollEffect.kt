/*
 * Suspends while the list animates so the item at index sits at offset zero.
 */
package app.address.form

import androidx.compose.foundation.lazy.LazyListState

public suspend fun ThumbnailScrollEffect(state: LazyListState, index: Int) {
    return state.animateScrollToItem(index, 0)
}
