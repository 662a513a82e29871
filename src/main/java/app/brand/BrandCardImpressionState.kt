/*
 * Bundles the impression event reported for a brand card with optional list and grid scroll states
 * and an optional key.
 */
package app.brand

import androidx.compose.foundation.ScrollState
import impressions.ImpressionEvent
import androidx.compose.foundation.lazy.LazyListState

data class BrandCardImpressionState(
  val impressionEvent: ImpressionEvent,
  val horizontalScrollState: LazyListState? = null,
  val verticalScrollState: LazyListState? = null,
  val impressionKey: String? = null,
  val gridScrollState: ScrollState? = null
) {
  companion object {
    /**
     * Starting value that pairs the FAKE event with null scroll states and a null key.
     */
    val INITIAL = BrandCardImpressionState(impressionEvent = ImpressionEvent.FAKE)
  }
}
