/*
 * Hands the chosen gender to the view model's saved state handle under the "selected_gender" key.
 */
package app.auth.navigation

import com.eldatra.user.data.api.models.User
import onboarding2.OnboardingAboutViewModel

class GenderSelectionSetter(
  private val viewModel: OnboardingAboutViewModel,
) : (User.Gender) -> Unit {
  override fun invoke(p1: User.Gender) {
    viewModel.savedStateHandle.save(p1, "selected_gender")
  }
}
