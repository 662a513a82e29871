package app.user.repository

import app.environment.DataState
import app.environment.DataState.Failure.NoUserState

internal class ResendDeviceVerificationEmailAction(private val repository: DefaultUserRepository) {
    suspend operator fun invoke(): DataState<*> {
        // Without a stored user id there is no endpoint to call, so the action stops before any
        // network request.
        val userId = repository.tokenRepository.getUserId() ?: return NoUserState()
        val result =
            repository.networkCallFactory(isServer = true) {
                val service = repository.encryptedService
                val endpoint = "/api/user/resend-device-verification/" + userId
                service.putAcknowledgement(endpoint)
            }
        // A null network result is reported the same way as a missing user.
        return result ?: NoUserState()
    }
}
