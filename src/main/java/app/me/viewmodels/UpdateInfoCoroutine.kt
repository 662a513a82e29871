/*
 * Sends a demographic update through the view model and records the outcome in saveState. The
 * linking state is reset only on success, before Success is published.
 */
package app.me.viewmodels

import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import app.transforms.successOrNull
import app.me.models.SaveState

class UpdateInfoCoroutine(
    private val viewModel: UpdateMeViewModel,
    private val request: UpdateDemographicRequest
) {
    suspend fun run() {
        val userRequest = viewModel.updateUserInfo(request)
        val user = userRequest.successOrNull()
        viewModel.saveState.value = if (user != null) {
            viewModel.resetLinkingState()
            SaveState.Success
        } else {
            SaveState.Failure
        }
    }
}
