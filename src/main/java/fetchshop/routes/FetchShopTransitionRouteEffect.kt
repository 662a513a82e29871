/*
 * Suspend handler for one LaunchEvent from the transition view model. It calls the matching
 * State-wrapped callback and then resets the event to Init so it is handled once.
 */
package fetchshop.routes

import androidx.compose.runtime.State
import app.checkout.state.LaunchEvent
import app.fetchshop.transition.FetchShopTransitionViewModel

suspend fun FetchShopTransitionRouteEffect(
    viewModel: FetchShopTransitionViewModel,
    dialogState: State<LaunchEvent>,
    onComplete: State<() -> Unit>,
    onShow: State<(screenIdentifier: String) -> Unit>,
    onSetActiveGate: State<(errorMessage: String?) -> Unit>,
) {
    // Binding the value to event lets each branch smart-cast it. Each callback is read through
    // .value at call time, so the latest lambda is used.
    when (val event: LaunchEvent = dialogState.value) {
        LaunchEvent.Init -> Unit
        is LaunchEvent.OnFinishedSuccessfully -> {
            onComplete.value.invoke()
        }

        is LaunchEvent.OnTermsClicked -> {
            onShow.value.invoke(
                event.merchantId,
            )
        }

        is LaunchEvent.OnLaunchError -> {
            onSetActiveGate.value.invoke(
                event.message,
            )
        }
    }

    // This runs after every branch, including Init. Example: OnLaunchError with a message first
    // calls onSetActiveGate(message) and then clears the event.
    viewModel._dialogState.value = LaunchEvent.Init
}
