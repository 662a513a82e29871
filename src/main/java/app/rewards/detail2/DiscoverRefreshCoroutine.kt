/*
 * Starts one async job that scrolls the pager to the requested page when the current scroll
 * request asks for it. It then waits for that job and calls onDone.
 */
package app.rewards.detail2

import app.flow.state.DiscoverEvent
import app.flow.state.ScreenState
import app.ui.zoom.PagerPageState
import compose.layout.lambda.l0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class DiscoverRefreshCoroutine(
    val onDone: () -> Unit,
    val pageState: ScreenState,
    val request: PagerPageState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        listOf(p1.async {
            // The state must be a loaded discover state holding a scroll request, or these casts
            // throw.
            val event = (pageState as ScreenState.LoadedDiscoverState).event as DiscoverEvent.PagerEvent.ScrollRequest
            if (event.shouldScroll) {
                l0_2.u(request.pagerState, request.page)
            }
        }).awaitAll()
        // This runs only after awaitAll returns, so the scroll has finished or been skipped.
        onDone()
    }
}
