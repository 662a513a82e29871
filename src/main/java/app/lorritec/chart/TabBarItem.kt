/*
 * Renders FeedTabBar as a lazy item and builds its changed flags from two captured words rather
 * than from invoke's own.
 */
package app.lorritec.chart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.points.LorriTecTabEvent
import app.types.LorriTecUiState

/**
 * Lazy list item that shows the feed's tab bar.
 */
class TabBarItem(
    private val state: LorriTecUiState.PaginatedState,
    private val onTabSelected: (LorriTecTabEvent) -> Unit,
    private val changedBits: Int,
    private val changedBits1: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val unchanged = changedBits and 0xe
        if ((changed and 0x51) != 0x10 || !composer.skipping) {
            // Bits 1-3 of changedBits are combined with changedBits1 moved into bits 4-6, so 0x6
            // and 0x6 give 0x6 | 0x30 = 0x36.
            FeedTabBar(state, onTabSelected, composer, unchanged or ((changedBits1 shl 3) and 0x70))
        }
        else {
            composer.skipToGroupEnd()
        }
    }
}
