/*
 * Sends a user update whose Kount session id is filled in when missing, then acts on the outcome.
 * A success that carries data saves the first name and email and runs the post-refresh updates. A
 * 401 or 403 from the demographics path logs the user out. The result is returned unchanged in
 * every case.
 */
package app.user.domain

import app.environment.DataState
import app.repos.continuations.KountRepository
import app.user.repository.DefaultUserRepository
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import auth.data.DefaultLastLoginLocalDataSource

/**
 * Updates the user's info and saves their login info in shared preferences from a successful response.
 */
class UpdateUserInfoUseCase(
    val userRepository: DefaultUserRepository,
    val kountRepository: KountRepository,
    lastLoginLocalDataSource: DefaultLastLoginLocalDataSource,
    val logoutOnUnauthorized: LogoutDependency,
    val onUserRefreshed: OnUserRefreshedUseCase
) {
    val lastLoginLocalDataSource: DefaultLastLoginLocalDataSource = lastLoginLocalDataSource

    suspend operator fun invoke(
        updateDemographicRequest: UpdateDemographicRequest,
        shouldUpdateDemographics: Boolean = true,
        shouldHandleErrors: Boolean = true,
    ): DataState<User> {
        // If the payload doesn't contain a kountSessionId, get one from the kount repository
        val validKountSessionId = updateDemographicRequest.kountSessionId ?: kountRepository.getKountSessionId()

        // Recreate the payload with the resolved kountSessionId
        val newUpdateDemographicsPayload = updateDemographicRequest.copy(
            kountSessionId = validKountSessionId
        )

        // The flag picks the endpoint: false calls updateUserInfo, and true, the default, calls
        // updateDemographics; both get the same patched payload and error flag.
        val result = if (!shouldUpdateDemographics)
            userRepository.updateUserInfo(newUpdateDemographicsPayload, shouldHandleErrors)
        else
            userRepository.updateDemographics(newUpdateDemographicsPayload, shouldHandleErrors)
        if (result is DataState.StatusState.WithDataState) {
            // isNullOrBlank rules out null, so the !! cannot throw; a null or blank first name or
            // email is skipped and nothing is written for it.
            if (!result.data.firstName.isNullOrBlank()) {
                lastLoginLocalDataSource.saveFirstName(result.data.firstName!!)
            }

            if (!result.data.email.isNullOrBlank()) {
                lastLoginLocalDataSource.saveEmail(result.data.email!!)
            }
            // The widget, analytics and cache updates run only for a success that carries data,
            // never on error states.
            onUserRefreshed.invoke(result.data)
        }
        // Logout applies only to the demographics path. For example, an ApiErrorState with
        // httpStatus 403 under default flags calls logout(false) and is then returned, while the
        // same 403 from updateUserInfo is returned without a logout.
        if (shouldUpdateDemographics
            && result is DataState.ErrorState.ApiErrorState
            && (result.httpStatus == 401 || result.httpStatus == 403)
        ) {
            logoutOnUnauthorized.logOutHandler.logout(false)
        }

        return result
    }
}
