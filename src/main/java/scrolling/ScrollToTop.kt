package scrolling

import androidx.compose.foundation.lazy.LazyListState

/** Scrolls the list back to its first item. */
suspend fun LazyListState.scrollToTop() = animateScrollToItem(0)
