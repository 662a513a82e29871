/*
 * Loads the current user and picks the next sort-mode event: a missing user shows the prompt, a
 * blank name publishes loading true and abandons the flow, and any other user clears loading and
 * goes back.
 */
package discover.viewmodels

import app.flow.state.FlowEvent
import kotlinx.coroutines.flow.first

class CheckDemographicsCoroutine(
    private val viewModel: DiscoverViewModel,
) {
    suspend operator fun invoke() {
        val user =
            if (viewModel.sortModeState.value !is FlowEvent.ExitEvent) {
                viewModel.userRepository.observeUser().first()
            } else {
                viewModel.refreshUser(false)
            }
        if (user == null) {
            viewModel.promptVisibleState.value = true
            return
        }
        if (viewModel.userNameCheck.isNameBlank(user = user)) {
            viewModel.launchBehaviorManager.loadingState.publish(data = true)
            viewModel.sortModeState.value = FlowEvent.ExitEvent.AbandonEvent.AbandonFlowEvent(user = user)
            return
        }
        viewModel.launchBehaviorManager.loadingState.publish(data = false)
        viewModel.sortModeState.value = FlowEvent.BackEvent
    }
}
