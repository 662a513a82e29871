/*
 * Renders the boost item at a given index of items and marks it selected when it equals the
 * current mode of offers.
 */
package discover.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.listeners.ResultListener
import app.profile.completion.ActionLambda
import discover.modifiers.OfferModifiers
import feed.displaymodes.BoostType
import feed.displaymodes.DisplayModes

// class OfferListItemsLambda
class OfferListItemsLambda(
    private val items: List<BoostType>,
    private val offers: DisplayModes,
    private val offerCallbacks: ResultListener,
    private val onClick: (BoostType) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val boostType = items[index]
        boostItem(
            boostType,
            offers.currentMode == boostType,
            if (index == 0) {
                OfferModifiers.first
            } else {
                OfferModifiers.middle
            },
            ActionLambda(1, offerCallbacks, onClick)
        )
    }
}
