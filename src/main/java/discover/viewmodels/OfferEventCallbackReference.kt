/*
 * Callable wrapper passing the chosen reaction row straight to the view model's
 * onOfferReactionClicked2.
 */
package discover.viewmodels

import app.badge.FeedRow

private class OfferEventCallbackReference(
    private val viewModel: NewDiscoverViewModel
) : Function1<FeedRow.ReactionRow, Unit> {
    override fun invoke(selectedReaction: FeedRow.ReactionRow) {
        viewModel.onOfferReactionClicked2(selectedReaction)
    }
}
