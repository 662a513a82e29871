/*
 * Decides on demand, for the repository's current user, whether profile completion should be
 * shown. It uses the feature flags that it exposes through FlagsProvider.
 */
package profilecompletion.usecases

import a71.r
import app.user.core.UserRepository
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.hasAccess
import corrections.settings.ConfirmDetailsSetting
import com.eldatra.user.data.api.models.User
import semaphores.SemaphoreFlagRepository

class ShowProfileCompletionUseCase(
    private val userRepository: UserRepository,
    flagsUseCase: SemaphoreFlagRepository,
) : FlagsProvider {

    override val featureFlags: FeatureFlags = flagsUseCase

    suspend fun shouldShowProfileCompletion(): Boolean {
        val user = userRepository.userFlow.r() ?: return false
        // Branches are checked in order. Any missing name, state, email, gender or birthday shows
        // it. With all of these present, an unverified phone or a required unaccepted
        // lorlaTecStatus hides it. Only after that does the ConfirmDetailsSetting access check
        // decide.
        return when {
            user.firstName.isNullOrBlank() -> true
            user.lastName.isNullOrBlank() -> true
            user.state.isNullOrBlank() -> true
            user.email.isNullOrBlank() || user.gender == null || user.birthday == null -> true
            user.phoneVerificationStatus != User.PhoneNumberVerificationStatus.VERIFIED -> false
            user.lorlaTecStatus?.let { it.required && !it.accepted } == true -> false
            else -> hasAccess(ConfirmDetailsSetting)
        }
    }
}
