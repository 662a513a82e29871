/*
 * Holds the arguments of boostStickyHeader, including its impression event, section title and list
 * state, and calls it when invoked; the incoming flag argument is ignored.
 */
package discover.ui2

import androidx.compose.ui.Modifier
import app.boost3.BoostTier
import app.boost.StickyBoostHeaderImpressionEvent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.compose.ComposeUtils

class StickyHeaderHost(
    val contentState: BoostTier,
    val title: String,
    val enabled: Boolean,
    val impressionData: StickyBoostHeaderImpressionEvent,
    val sectionTitle: String,
    val listState: LazyListState,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val changed: Int,
    val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, i: Int) {
        // The first flag word gets its lowest bit set and is spread by ComposeUtils.spreadBits,
        // while the second stored flag word is passed through unchanged as changed2.
        boostStickyHeader(
            contentState = contentState,
            title = title,
            enabled = enabled,
            impressionData = impressionData,
            sectionTitle = sectionTitle,
            listState = listState,
            modifier = modifier,
            onClickAction = onClick,
            c = c,
            changed1 = ComposeUtils.spreadBits(changed or 0x00000001),
            changed2 = changed1,
        )
    }
}
