/*
 * Shows a full-size scrolling list of milestone cards on the secondary background, with 16dp
 * padding and 12dp gaps between entries. Taps are passed on with the card's position, and optional
 * footer content can follow the last card.
 */
package app.drarifen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors as LocalDesignTokens
import app.rewards.state.MilestoneCardState
import app.social.friends.MilestoneCardRow

@Composable
fun ListSection(
    items: List<MilestoneCardState>,
    onClick: (Int, MilestoneCardState) -> Unit,
    modifier: Modifier = Modifier,
    footer: (@Composable () -> Unit)? = null,
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(LocalDesignTokens.current.background.secondary),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each card reports its position in items along with the item, so tapping the third card
        // calls onClick(2, items[2]).
        itemsIndexed(items) { index, item ->
            MilestoneCardRow(
                milestone = item,
                onClick = { onClick(index, item) },
            )
        }
        // A non-null footer becomes one extra lazy item after all cards, so it scrolls with them
        // and gets the same 12dp gap. A null footer adds nothing.
        footer?.let {
            item {
                it()
            }
        }
    }
}
