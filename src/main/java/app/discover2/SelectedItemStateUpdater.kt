/*
 * Returns a deferred handler for one RetailerDetailsState. Invoking it forwards
 * ShowRetailerDetails to onClick and then resets the view model's state to Idle. An Idle state is
 * left unchanged.
 */
package app.discover2

import app.flow.state.RetailerDetailsState
import discover.viewmodels.DiscoverViewModel2

fun SelectedItemStateUpdater(
    state: RetailerDetailsState,
    onClick: (RetailerDetailsState.ShowRetailerDetails) -> Unit,
    viewModel: DiscoverViewModel2,
): () -> Unit {
    return {
        when (state) {
            is RetailerDetailsState.ShowRetailerDetails -> {
                onClick(state)
            }
            RetailerDetailsState.Idle -> {

            }
        }
        if (state !is RetailerDetailsState.Idle) {
            viewModel.mutableRetailerDetailsState.value = RetailerDetailsState.Idle
        }
    }
}
