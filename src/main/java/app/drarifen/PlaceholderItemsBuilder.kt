/*
 * Emits each placeholder as its own lazy-list item, drawing a MilestoneActionPlaceholder.
 */
package app.drarifen

import androidx.compose.foundation.lazy.LazyListScope

// Four placeholder rows.
internal val PlaceholderItemsBuilder: LazyListScope.() -> Unit = {
    repeat(4) {
        item {
            MilestoneActionPlaceholder()
        }
    }
}
