/*
 * Toggles the like state of a reaction row in the UI first, then passes the resulting update to
 * the offer reaction use case.
 */
package receiptdetail

import app.badge.FeedRow
import kotlinx.coroutines.withContext
import receiptdetail3.UpdateOfferReactionCoroutine

class ReactionClickHandler(
    private val viewModel: ReceiptDetailViewModel,
    private val reaction: FeedRow.ReactionRow,
) {
    suspend operator fun invoke() {
        val update = viewModel.updateReactionRowUiUseCase.toggleLike(reaction = reaction)
        // Suspends until that update finishes on the use case's IO context.
        withContext(
            viewModel.updateOfferReactionUseCase.coroutineContextProvider.io(),
            UpdateOfferReactionCoroutine(viewModel.updateOfferReactionUseCase, update, reaction),
        )
    }
}
