/*
 * Suspend action that, when launched in a coroutine scope, animates the pager to a fixed page.
 */
package app.melrelin.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ProductSelectionRetryCoroutine(
    private val state: PagerState,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollToPage(page)
    }
}
