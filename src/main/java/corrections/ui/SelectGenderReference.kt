/*
 * Checks a gender string with the view model's validation manager and returns its error message,
 * or null when the string is valid. A non-null error also reports GenderInvalid analytics with the
 * launch source.
 */
package corrections.ui

import app.analytics.events.ProfileAnalyticsEvent
import lorlatec.ProfileCompletionViewModel

class SelectGenderReference(
    private val viewModel: ProfileCompletionViewModel
) : (String) -> String? {
    override fun invoke(s: String): String? {
        val genderErrorMessage: String? = viewModel.validationManager.genderErrorMessage(s)
        if (genderErrorMessage != null) {
            viewModel.analytics.onFinished(ProfileAnalyticsEvent.GenderInvalid(viewModel.launchSource))
        }
        return genderErrorMessage
    }
}
