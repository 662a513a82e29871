/*
 * Forwards a tapped reaction row unchanged to the view model's offer reaction handler.
 */
package discover.viewmodels

import app.badge.FeedRow

class ItemClickAdapter(private val viewModel: NewDiscoverViewModel) : Function1<FeedRow.ReactionRow, Unit> {
    override fun invoke(reaction: FeedRow.ReactionRow) {
        viewModel.onOfferReactionClicked2(reaction)
    }
}
