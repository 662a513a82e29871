/*
 * Sends the first and last name together as one onboarding demographic update, unless both are
 * blank.
 */
package onboarding2

import app.ui.util.nullIfBlank
import types.UpdateDemographicsLaunchSource
import com.lanlevan.lanlevan.models.UpdateDemographicRequest

/**
 * A coroutine job for updating the user's first & last name.
 */
internal class UpdateNameCoroutine(
    private val firstName: String,
    private val lastName: String,
    private val viewModel: OnboardingNameViewModel
) {
    suspend fun update() {
        // If both names are blank, no request is sent and update returns at once. One non-blank
        // name is enough to send both.
        if (firstName.isNotBlank() || lastName.isNotBlank()) {
            val request = UpdateDemographicRequest(
                firstName = firstName.nullIfBlank(),
                lastName = lastName.nullIfBlank(),
                launchSource = UpdateDemographicsLaunchSource.Onboarding
            )
            viewModel.updateUser(request)
        }
    }
}
