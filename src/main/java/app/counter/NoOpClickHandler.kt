/*
 * Accepts a reaction row and ignores it; the companion's noOp holds one shared instance.
 */
package app.counter

import app.badge.FeedRow.ReactionRow

/**
 * No-op click handler singleton.
 */
class NoOpClickHandler : (ReactionRow) -> Unit {
    companion object {
        val noOp = NoOpClickHandler()
    }

    override fun invoke(p1: ReactionRow) {
        // No-op
    }
}
