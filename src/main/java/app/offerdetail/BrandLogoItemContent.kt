/*
 * Turns a brand logo impression state into a lazy-list item that reports impressions of the
 * wrapped content.
 */
package app.offerdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import brands.BrandLogoImpressionState
import impressions2.ImpressionView

/**
 * Key and event name come from the brand state, and no tracker is passed.
 */
fun BrandLogoItemContent(
    brandState: BrandLogoImpressionState,
    scope: LazyListState,
    content: @Composable () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    val event = brandState.event
    ImpressionView(
        key = brandState.key,
        eventName = event,
        listScope = scope,
        tracker = null,
        content = ContentWrapper(content),
    )
}
