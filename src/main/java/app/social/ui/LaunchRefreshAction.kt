/*
 * Turns a pager page jump into a plain callback. Each invoke launches a new coroutine in the given
 * scope that animates the pager to the stored index.
 */
package app.social.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchRefreshAction(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) {

    /**
     * Returns at once without waiting for the scroll to finish.
     */
    operator fun invoke() {
        this.coroutineScope.launch {
            FriendRequestHubRefresh(pagerState, index).refresh()
        }
    }
}
