/*
 * Maps a gender to its localized label through the view model's localization manager; a null
 * gender or a null lookup result yields an empty string.
 */
package app.auth.navigation

import app.ui.util.genderLabelRes
import com.eldatra.user.data.api.models.User
import onboarding2.OnboardingAboutViewModel

class UserGenderLabel(
  private val viewModel: OnboardingAboutViewModel,
) : (User.Gender?) -> String {
  override fun invoke(p1: User.Gender?): String {
    val gender = p1
    return if (gender != null) {
      viewModel.localizationManager.getString(gender.genderLabelRes) ?: ""
    } else {
      ""
    }
  }
}
