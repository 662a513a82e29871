/*
 * Holds a carousel's index, section state, callback and list state, and passes them to
 * renderCarousel when invoked; the incoming flag argument is ignored.
 */
package discover.ui2

import app.discover.ui.VisibleBrandsDisplayModes
import app.discover.ui.OfferFilterOption
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.compose.ComposeUtils

class CarouselHost(
    val index: Int,
    val sectionState: VisibleBrandsDisplayModes,
    val onSelected: (OfferFilterOption) -> Unit,
    val listState: LazyListState,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, i: Int) {
        // Sets the lowest bit of the stored flags before ComposeUtils.spreadBits turns them into
        // renderCarousel's flags.
        val changed1 = ComposeUtils.spreadBits(changed or 1)
        renderCarousel(
            index = index,
            sectionState = sectionState,
            onSelected = onSelected,
            listState = listState,
            c = c,
            changed1 = changed1
        )
    }
}
