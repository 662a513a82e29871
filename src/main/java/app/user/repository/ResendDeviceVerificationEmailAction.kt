/*
 * Asks the server to resend the device verification email for the stored user, through the
 * repository's network call factory.
 */
package app.user.repository

import app.environment.DataState
import app.environment.DataState.ErrorState.NoUserState

internal class ResendDeviceVerificationEmailAction(private val repository: DefaultUserRepository) {
    suspend operator fun invoke(): DataState<*> {
        // Without a stored user id it returns NoUserState and makes no network call.
        val userId = repository.tokenRepository.getUserId() ?: return NoUserState<Void>()
        val result =
            repository.networkCallFactory.execute<Void>(true) {
                val service = repository.encryptedService
                val endpoint = "/api/user/resend-device-verification/" + userId
                service.putAcknowledgement(endpoint)
            }
        return result
    }
}
