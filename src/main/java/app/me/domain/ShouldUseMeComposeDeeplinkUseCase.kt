/*
 * Decides whether a deeplink target should open the compose Me screen.
 */
package app.me.domain

import app.navigation.AppLinkTarget
import userapi.UserRepository

class ShouldUseMeComposeDeeplinkUseCase(
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke(target: AppLinkTarget?): Boolean {
        return when (target) {
            // No stored user yields false; below, a null target yields false and other targets
            // need isValid() false.
            AppLinkTarget.UPDATE_ME -> userRepository.getUserFromDb()?.isLinked() == true
            else -> target?.isValid() == false // requiresLogin: isValid() = opens before sign-in
        }
    }
}
