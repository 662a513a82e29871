/*
 * Draws one offers section as a lazy item. While the section is loading it shows the loading
 * placeholder; otherwise it shows the carousel for the section's display modes.
 */
package discover.ui2

import app.flow.state.OffersState
import app.discover.ui.OfferFilterOption
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

class SectionItemRenderer(
    val sectionState: OffersState,
    val index: Int,
    val onSelected: (OfferFilterOption) -> Unit,
    val listState: LazyListState
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        c: Composer,
        i: Int
    ) {
        // Draws unless the 0x51 bits equal exactly 16 while the composer is skipping.
        if ((i and 0x51) != 16 || !c.skipping) {
            // sectionState must be an OffersState.Section, because any other state makes the cast
            // throw.
            val section = sectionState as OffersState.Section
            if (section is OffersState.Section.Loading) {
                // Each branch has its own replaceable group with a distinct key, so switching
                // between loading and loaded replaces the content instead of reusing the other
                // branch's slots.
                c.startReplaceableGroup(-722250953)
                renderCarouselLoading(0, c)
                c.endReplaceableGroup()
            } else {
                c.startReplaceableGroup(-722250899)
                val offerDisplayModes = section.displayModes
                renderCarousel(
                    index = index,
                    sectionState = offerDisplayModes,
                    onSelected = onSelected,
                    listState = listState,
                    c = c,
                    changed1 = 0
                )
                c.endReplaceableGroup()
            }
        } else {
            c.skipToGroupEnd()
        }
    }
}
