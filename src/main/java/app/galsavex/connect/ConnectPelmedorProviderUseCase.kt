/*
 * Finishes an OAuth connection in two steps. First it exchanges the auth code, plus the PKCE
 * verifier if there is one, through the repository built for the injected connection type. Then it
 * saves the returned token and provider user id for the signed-in user. The assisted factory
 * supplies the connection type per instance, and the other dependencies are injected. The result
 * is whatever saveCredentials returns, or a failure when either step has nothing to work with.
 */
package app.galsavex.connect

import app.selection.RequestMapperFactory
import app.pendingresult.Result
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import pelmedor.provider.ConnectionType
import userapi.UserRepository

class ConnectPelmedorProviderUseCase @AssistedInject constructor(
    @Assisted connectionType: ConnectionType,
    pelmedorOAuth2RepositoryFactory: RequestMapperFactory.Mapper,
    private val userRepository: UserRepository
) {
    private val pelmedorOAuth2Repository: RequestMapperFactory =
        pelmedorOAuth2RepositoryFactory.create(connectionType)

    @AssistedFactory
    interface ConnectPelmedorProviderUseCaseFactory {
        fun create(
            connectionType: ConnectionType
        ): ConnectPelmedorProviderUseCase
    }

    suspend operator fun invoke(
        authCode: String,
        pelmedorProviderName: String,
        codeVerifier: String?,
    ): Result<Boolean> {
        val authResponse = pelmedorOAuth2Repository.connect(
            pelmedorProviderName, authCode, codeVerifier
        )
        // The user id is read even after a failed exchange. The null response is checked first, so
        // when both are missing its message is the one returned.
        val userId = userRepository.getUserId()
        return when {
            authResponse == null ->
                Result.Failure(message = "AuthResponse is null")

            userId != null ->
                // The repository hands these on as the user, provider, the account's password and refresh token (the
                // provider's token stands for both) and the account's user id.
                pelmedorOAuth2Repository.saveCredentials(
                    userId,
                    pelmedorProviderName,
                    authResponse.providerToken,
                    authResponse.providerToken,
                    authResponse.providerUserId,
                )

            else ->
                Result.Failure(message = "userId is null")
        }
    }
}
