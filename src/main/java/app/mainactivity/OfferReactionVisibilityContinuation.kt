package app.mainactivity

import app.offers.list.OfferReactionShimmerVisibilityInvoke
import x61.g_2

class OfferReactionVisibilityContinuation(
  private val viewModel: MainActivityViewModel,
  private val reactionVisible: Boolean
) {
  suspend operator fun invoke() {
    val useCase = viewModel.offerReactionShimmerVisibilityUseCase
    // Runs the visibility update on the use case's own coroutine context
    g_2.g(useCase.dispatchers.background()) {
      // The visibility flag is fixed at construction, so each instance applies one value.
      OfferReactionShimmerVisibilityInvoke(useCase, reactionVisible)()
    }
  }
}
