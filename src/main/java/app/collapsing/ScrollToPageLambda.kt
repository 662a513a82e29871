package app.collapsing

import kotlin.jvm.internal.Lambda
import app.ui.state2.PagerTabState

/** Tab click handler that launches a scroll of the pager to [page]. */
class ScrollToPageLambda(
    scope: kotlinx.coroutines.CoroutineScope,
    val pagerState: PagerTabState<Any, Any>,
    val page: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    val scope: kotlinx.coroutines.CoroutineScope = scope

    /**
     * Every click launches a separate coroutine in scope. Nothing here cancels an earlier scroll.
     */
    override fun invoke() {
        val coroutine = ScrollToPageCoroutine(pagerState, page, null)
        x61.g_2.d(scope, null, null, coroutine, 3)
    }
}
