/*
 * Composable wrapper that renders one boost item via boostItem, passing the stored item, selection
 * flag, modifier and click callback in that order.
 */
package discover.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import feed.displaymodes.BoostType

// class OfferItemLambda
class OfferItemLambda(
    private val item: BoostType,
    private val selected: Boolean,
    private val modifier: Modifier,
    private val onClick: (BoostType) -> Unit
) {
    @Composable
    operator fun invoke() {
        boostItem(item, selected, modifier, onClick)
    }
}
