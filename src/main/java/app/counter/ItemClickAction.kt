/*
 * Invokes onClick with the stored reaction row, doing nothing when that row is null.
 */
package app.counter

import app.badge.FeedRow.ReactionRow

class ItemClickAction(
    val item: ReactionRow?,
    val onClick: (ReactionRow) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val currentItem = item
        if (currentItem != null) {
            onClick(currentItem)
        }
    }
}
