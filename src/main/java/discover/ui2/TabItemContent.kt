/*
 * Draws a loading shimmer for a tab placeholder and picks its modifier by the item's position.
 */
package discover.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ShimmerLoading
import app.style.wego.OfferModifiers

internal class TabItemContent(
    private val modifier: Modifier,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        ShimmerLoading(
            modifier = modifier.then(
                if (index == 0 || index == 1) {
                    OfferModifiers.defaultModifier
                } else {
                    OfferModifiers.selectedModifier
                },
            ),
        )
    }
}
