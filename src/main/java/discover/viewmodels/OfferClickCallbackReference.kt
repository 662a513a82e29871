/*
 * Function object that forwards a selected reaction row to the view model's
 * onOfferReactionClicked2 handler.
 */
package discover.viewmodels

import app.badge.FeedRow

private class OfferClickCallbackReference(
    private val viewModel: NewDiscoverViewModel
) : Function1<FeedRow.ReactionRow, Unit> {
    override fun invoke(selectedReaction: FeedRow.ReactionRow) {
        viewModel.onOfferReactionClicked2(selectedReaction)
    }
}
