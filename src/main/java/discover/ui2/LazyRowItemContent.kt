/*
 * Draws one loading shimmer for a lazy item, with the shared item modifier applied after the
 * caller's modifier.
 */
package discover.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ShimmerLoading
import app.style.wego.OfferModifiers

internal class LazyRowItemContent(
    private val modifier: Modifier,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        ShimmerLoading(
            modifier = modifier.then(OfferModifiers.itemModifier),
        )
    }
}
