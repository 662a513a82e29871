/*
 * Animates a lazy list to its second item, index 1, each time run is called.
 */
package app.rewards.detail2

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class PagerScrollCoroutine(
    private val pagerState: LazyListState,
) {

    suspend fun run(scope: CoroutineScope) {
        pagerState.animateScrollToItem(1)
    }
}
