/*
 * Click handler that submits the success state's update request through the view model's profile
 * updater.
 */
package app.automation.ui

import app.me.state.UpdateMeState
import account.link.ProfileEditState

internal class OnSubmitClick(
    val viewModel: UpdateMeState,
    val state: ProfileEditState.SuccessState,
) : () -> Unit {
    override fun invoke() {
        viewModel.profileUpdater.submit(
            state.updateRequest,
        )
    }
}
