/*
 * Lazy-list item body that renders the next-up section of a successful hub state. A filled state
 * with exactly one milestone shows it alone in a padded Box, with clicks routed through
 * TrackedClickAction; any other size goes to a MilestoneRow whose MilestoneClickHandler also
 * receives each card's index. An empty state shows an InfoCard whose action wraps onRetry in
 * ConnectionAction. Error and any other states render nothing.
 */
package app.social.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.listeners.ResultListener

class MilestoneListItemContent(
    val headerState: ActivityHubState.Success,
    val onRetry: () -> Unit,
    val tracker: ResultListener,
    val onTitleClick: (String) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip only when the masked change bits show nothing changed and the composer permits
        // skipping; itemScope itself is never read.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val nextUpState = headerState.nextUpState
        when (nextUpState) {
            is FilledState -> {
                // Both visible branches use the same 16dp horizontal padding.
                val modifier = Modifier.padding(horizontal = 16.dp)
                val data = nextUpState.items
                // An empty list fails this check and reaches MilestoneRow with zero items.
                if (data.size == 1) {
                    Box(modifier) {
                        val milestone = data.first()
                        // The single-item path reports taps through TrackedClickAction rather than
                        // MilestoneClickHandler, so no index is passed.
                        MilestoneItem(milestone, TrackedClickAction(2, onTitleClick, tracker), null, composer, 0)
                    }
                } else {
                    MilestoneRow(
                        data,
                        MilestoneClickHandler(onTitleClick, tracker),
                        16.dp,
                        12.dp,
                        null,
                        composer,
                        0xD80,
                        16
                    )
                }
            }

            is EmptyState -> {
                val modifier = Modifier.padding(horizontal = 16.dp)
                // The card's texts all come from the empty state itself.
                InfoCard(
                    nextUpState.title,
                    nextUpState.subtitle,
                    nextUpState.ctaLabel,
                    ConnectionAction(1, onRetry, tracker),
                    modifier,
                    composer,
                    0x6000
                )
            }

            is ErrorState -> Unit

            else -> Unit
        }
    }
}
