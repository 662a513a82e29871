/*
 * Suspending scroll action that animates the offers list to its current item, with a negative
 * index clamped to 0.
 */
package discover.ui2

import androidx.compose.foundation.lazy.LazyListState
import app.discover.ui.VisibleOffersDisplayModes
import kotlin.math.abs

// class OffersScrollEffect
class OffersScrollEffect(
    private val offersState: VisibleOffersDisplayModes,
    private val listState: LazyListState,
    private val index: Int
) {
    suspend operator fun invoke() {
        var currentIndex = offersState.currentIndex
        val spacing = smallSpacing
        if (currentIndex < 0) {
            currentIndex = 0
        }
        val indexOffset = (offersState.filterDisplayModes.size + offersState.displayModes.size) / 2
        // With 3 filters and 4 modes, indexOffset is 7/2 = 3. A current index above 3 makes the
        // offset non-negative, so -20 becomes 20.
        val offsetPx = if (currentIndex < 0 || currentIndex > indexOffset) {
            abs(index)
        } else {
            index
        }
        listState.animateScrollToItem(currentIndex, offsetPx)
    }
}
