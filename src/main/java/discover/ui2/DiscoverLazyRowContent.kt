/*
 * Fills a lazy list with loading placeholders: one shimmer item, a divider keyed "divider", then
 * three tab shimmers.
 */
package discover.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

internal class DiscoverLazyRowContent(
    private val modifier: Modifier
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(count = 1) { index ->
            LazyRowItemContent(modifier = modifier).apply { Content(index) }
        }

        // Item keys in a lazy list must be unique, so no other item in this list may use
        // "divider".
        scope.item(
            key = "divider",
            content = OffersSpacerLambda
        )

        scope.items(
            count = 3
        ) { index ->
            with(TabItemContent(modifier = modifier)) {
                Content(index)
            }
        }
    }
}
