/*
 * Suspends while the pager animates to the requested page.
 */
package app.address.form

import androidx.compose.foundation.pager.PagerState

public suspend fun ThumbnailPageScroll(pagerState: PagerState, page: Int) {
    return pagerState.animateScrollToPage(page)
}
