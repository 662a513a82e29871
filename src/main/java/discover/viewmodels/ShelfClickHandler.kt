/*
 * Turns a NewDiscoverViewModel into a plain reaction-row click callback, passing each clicked row
 * through unchanged.
 */
package discover.viewmodels

import app.badge.FeedRow

/**
 * Forwards a clicked FeedRow.ReactionRow to NewDiscoverViewModel.onOfferReactionClicked2.
 */
class ShelfClickHandler(private val viewModel: NewDiscoverViewModel) : (FeedRow.ReactionRow) -> Unit {
    override fun invoke(reaction: FeedRow.ReactionRow) {
        viewModel.onOfferReactionClicked2(reaction)
    }
}
