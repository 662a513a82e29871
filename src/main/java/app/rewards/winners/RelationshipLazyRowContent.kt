/*
 * Turns grand prize winner states into LazyListScope content: one WinnerItem per entry, all
 * sharing the summary state, test tag, bottom padding and callbacks.
 */
package app.rewards.winners

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.social.ConnectionAction
import app.rewards.model2.GrandPrizeWinner
import app.rewards.model2.SummaryItem
import com.eldatra.data.social.api.models.Relationship
import zenvidex.GrandPrizeWinnerState

/**
 * Builds the LazyRow content with one [WinnerItem] per winner in [items].
 */
private class RelationshipLazyRowContent(
    private val items: List<GrandPrizeWinnerState>,
    private val state: SummaryItem,
    private val onItemClick: (GrandPrizeWinner) -> Unit,
    private val onAction: (String, Relationship, ConnectionAction) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // Items are created by count and read back by index from the captured list; an empty list
        // adds nothing. Arguments are positional, so their order must match WinnerItem's
        // parameters.
        lazyRow.items(items.size) { index ->
            WinnerItem(
                items[index],
                state,
                false,
                grandPrizeListItemTag,
                Modifier.padding(bottom = 8.dp),
                onItemClick,
                false,
                onAction,
            )
        }
    }
}
