/*
 * No-op handler that ignores every ReactionRow passed to it.
 */
package app.offer2

import app.badge.FeedRow

private object EmptyClickHandler : (FeedRow.ReactionRow) -> Unit {
    override fun invoke(feedAction: FeedRow.ReactionRow) = Unit
}
