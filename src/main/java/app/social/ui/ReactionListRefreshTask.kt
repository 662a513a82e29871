package app.social.ui

import androidx.compose.foundation.lazy.LazyListState
import listutils.scrollToTop

/** Suspends on [state] and then calls [onFinished]. */
class ReactionListRefreshTask(
    private val state: LazyListState,
    private val onFinished: () -> Unit,
) {
    suspend fun run() {
        state.scrollToTop()
        // Runs only after scrollToTop returns; cancellation during the scroll skips it.
        onFinished()
    }
}
