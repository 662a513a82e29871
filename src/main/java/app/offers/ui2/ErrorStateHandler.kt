/*
 * Handles one share state: a GenericError's message goes to the error callback, and any state
 * other than Idle is then reset to Idle on the view model.
 */
package app.offers.ui2

import app.offers.detail.RequestState
import offerdetail.OfferDetailViewModel

class ErrorStateHandler(
    private val state: RequestState,
    private val onError: (String) -> Unit,
    private val viewModel: OfferDetailViewModel
) : () -> Unit {
    override fun invoke() {
        val idle = RequestState.Idle
        if (state != idle && state is RequestState.GenericError) {
            onError(state.message)
        }
        if (state !is RequestState.Idle) {
            // Idle itself is never written back, so a state that is already Idle causes no further
            // write.
            viewModel.shareState.value = idle
        }
    }
}
