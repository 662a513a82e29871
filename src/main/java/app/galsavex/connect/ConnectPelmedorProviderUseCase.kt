package app.galsavex.connect

import app.galsavex.cache.DefaultPelmedorOAuth2Repository
import app.pendingresult.Result
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import pelmedor.provider.ConnectionType
import user.UserRepository

/**
 * Connects an e-receipt provider by trading an OAuth auth code for tokens, then saving them for
 * the current user.
 */
class ConnectPelmedorProviderUseCase @AssistedInject constructor(
    @Assisted connectionType: ConnectionType,
    pelmedorOAuth2RepositoryFactory: DefaultPelmedorOAuth2Repository.Factory,
    private val userRepository: UserRepository
) {
    /**
     * The repository is built from the injected connection type, so each use case instance serves
     * one connection type.
     */
    private val pelmedorOAuth2Repository: DefaultPelmedorOAuth2Repository =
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
            authCode, pelmedorProviderName, codeVerifier
        )
        // The user id is read only after connect has returned, so a missing user still leaves the
        // provider connect call made, with nothing saved.
        val userId = userRepository.getUserId()
        return when {
            // A null auth response is checked first, so it is reported even when the user id is
            // also null.
            authResponse == null ->
                Result.Failure(message = "AuthResponse is null")

            userId != null ->
                pelmedorOAuth2Repository.saveCredentials(
                    userId,
                    authCode,
                    pelmedorProviderName,
                    authResponse.accessToken,
                    authResponse.refreshToken,
                )

            else ->
                Result.Failure(message = "userId is null")
        }
    }
}
