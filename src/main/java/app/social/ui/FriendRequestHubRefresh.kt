/*
 * Suspends while the pager animates to a fixed page index, and resumes once that scroll animation
 * ends or is cancelled.
 */
package app.social.ui

import androidx.compose.foundation.pager.PagerState

class FriendRequestHubRefresh(
    private val pagerState: PagerState,
    private val index: Int,
) {
    suspend fun refresh() {
        pagerState.animateScrollToPage(index)
    }
}
