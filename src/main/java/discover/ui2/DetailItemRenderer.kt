/*
 * Draws the display modes of a loaded brand list as one lazy list item, and skips when the flags
 * and the composer allow it.
 */
package discover.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.flow.state.BrandsState
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.ClickHandlerAdapter

class DetailItemRenderer(
    val index: Int,
    val brandState: BrandsState,
    val onItemClick: ClickHandlerAdapter,
    val listState: LazyListState
) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, c: Composer, i: Int) {
        // Draws unless the 0x51 bits equal exactly 16 while the composer is skipping.
        if ((i and 0x51) != 16 || !c.skipping) {
            // brandState must be a BrandsState.LoadedBrandList here, because any other state makes
            // the cast throw.
            renderDisplayModes(
                index = index,
                displayModes = (brandState as BrandsState.LoadedBrandList).displayModes,
                onItemClick = onItemClick,
                listState = listState,
                c = c,
                changed1 = 0
            )
        } else {
            c.skipToGroupEnd()
        }
    }
}
