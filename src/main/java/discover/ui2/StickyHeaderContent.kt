/*
 * Draws a boost sticky header whose modifier also reports its global position through
 * ChipSelectionUpdater. The updater is built from the list state, the base modifier, the header
 * key and the current impression state.
 */
package discover.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import app.boost3.BoostTier
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import impressions.ImpressionState
import app.inject.ValueHolder
import app.ui.util.ChipSelectionUpdater

class StickyHeaderContent(
    val modifier: Modifier,
    val stickyHeaderKey: String,
    val listState: LazyListState,
    val impressionDataManager: ValueHolder<out ImpressionState>,
    val tier: BoostTier,
    val title: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, t: Int) {
        // Draws unless the 0x0b bits equal 2 while the composer can skip.
        if ((t and 0x0000000b) != 2 || !c.skipping) {
            // The impression state is read from the holder on each composition, so the position
            // callback gets its current value.
            val impressionState = impressionDataManager.value
            val stickyModifier = modifier.then(
                Modifier.onGloballyPositioned(ChipSelectionUpdater(listState, modifier, stickyHeaderKey, impressionState))
            )
            // Keeps the 0x3fe bits and moves bits 0x1c00000 down by 9 into 0xe000. For example,
            // 0x400006 becomes 0x6 | 0x2000 = 0x2006.
            boostStickyHeaderContent(
                tier = tier,
                title = title,
                enabled = enabled,
                modifier = stickyModifier,
                onClickAction = onClick,
                c = c,
                changed1 = changed and 0x3fe or (changed shr 0x00000009 and 0x0000e000),
            )
        } else {
            c.skipToGroupEnd()
        }
    }
}
