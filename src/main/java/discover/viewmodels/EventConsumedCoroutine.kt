/*
 * Clears buffered navigation by emitting null, then resets the event flow to Idle.
 */
package discover.viewmodels

import app.offers2.Navigation

class EventConsumedCoroutine(
    private val viewModel: NewDiscoverViewModel,
) {
    suspend operator fun invoke() {
        viewModel.navigationBuffer.emit(null)
        viewModel.eventFlow.value = Navigation.Idle
    }
}
