/*
 * Wraps the view model's onOfferReactionClicked2 as a function value that takes a reaction row.
 */
package discover.viewmodels

import app.badge.FeedRow

class ReactionRef(private val receiver: NewDiscoverViewModel) : Function1<FeedRow.ReactionRow, Unit> {
    override operator fun invoke(p0: FeedRow.ReactionRow) {
        receiver.onOfferReactionClicked2(it = p0)
    }
}
