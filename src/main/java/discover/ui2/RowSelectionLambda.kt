/*
 * Builds, without publishing, an impression event for an offers row from its name, offer count,
 * row position and the given selected flag.
 */
package discover.ui2

import app.discover.ui.OffersRow
import impressions.ComposeImpressionEvent

class RowSelectionLambda(
    val factory: (String, Int, Int, Boolean) -> ComposeImpressionEvent,
    val state: OffersRow,
    val rowIndex: Int,
) : Function1<Boolean, ComposeImpressionEvent> {
    override fun invoke(selected: Boolean): ComposeImpressionEvent {
        return factory(
            state.name,
            state.offers.size,
            rowIndex,
            selected
        )
    }
}
