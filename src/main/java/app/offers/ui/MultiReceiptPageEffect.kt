/*
 * Suspends while the pager animates to the page after its current one.
 */
package app.offers.ui

import androidx.compose.foundation.pager.PagerState

suspend fun MultiReceiptPageEffect(receiptState: PagerState) {
  receiptState.animateScrollToPage(receiptState.currentPage + 1)
}
