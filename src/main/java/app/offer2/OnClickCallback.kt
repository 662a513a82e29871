/*
 * No-argument click callback that forwards its row to onClick and does nothing when the row is
 * null.
 */
package app.offer2

import app.badge.FeedRow

class OnClickCallback(
    private val item: FeedRow.ReactionRow?,
    private val onClick: (FeedRow.ReactionRow) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        item?.let(onClick)
    }
}
