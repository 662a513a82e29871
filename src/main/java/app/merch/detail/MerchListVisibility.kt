/*
 * Content for an animated-visibility block that draws the size selector over the given available
 * sizes, bound to the shared text state.
 */
package app.merch.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.apparel.MerchSizeAvailable

class MerchListVisibility(
    private val items: List<MerchSizeAvailable>,
    private val textState: MutableState<String?>,
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        MerchDetailsScreen.SizeSelector(textState, items)
    }
}
