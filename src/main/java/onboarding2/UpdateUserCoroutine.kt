/*
 * Sends the onboarding demographics update, taking gender from the view model's current
 * genderState value and birthday from the submitted text.
 */
package onboarding2

import app.ui.util.nullIfBlank
import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import app.signup.validation.UserCreationValidationManager
import types.UpdateDemographicsLaunchSource

internal class UpdateUserCoroutine(
    private val viewModel: OnboardingAboutViewModel,
    private val birthday: String,
) {
    suspend operator fun invoke() {
        val gender = viewModel.genderState.value

        // Skips only when both are missing; either one alone is still sent with the other null.
        if (gender == null && birthday.isNotBlank().not()) return

        // Blank text becomes null before parsing; a null parse result sends a null birthday.
        val birthday = UserCreationValidationManager.parseBirthday(birthday.nullIfBlank())?.toDateTime()

        UpdateDemographicRequest(
            birthday = birthday,
            gender = gender,
            launchSource = UpdateDemographicsLaunchSource.Onboarding,
        ).let { request ->
            viewModel.updateUser(request)
        }
    }
}
