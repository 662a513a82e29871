package app.me.viewmodels

import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import app.network4.StateTransforms
import account.link.ActionKind

class UpdateInfoCoroutine(
    private val viewModel: UpdateMeViewModel,
    private val request: UpdateDemographicRequest
) {
    /**
     * Success means a user could be read from the result; any other outcome is a failure.
     */
    suspend fun run() {
        val userRequest = viewModel.demographicsUpdater.updateUserInfo(request)
        val user = StateTransforms.valueOrNull(userRequest)
        viewModel.saveState.value = if (user != null) {
            // Linking state is reset only on success and before the save state is published.
            viewModel.resetLinkingState()
            ActionKind.Success
        } else {
            ActionKind.Failure
        }
    }
}
