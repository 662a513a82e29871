/*
 * Runs an email authentication request through the repository's network call factory, then turns
 * the outcome into a ConnectionState for the given provider. On success the returned refresh token
 * is stored as a credential along with the account id, email and auth code. API errors are mapped
 * by HTTP status, and any other result becomes an unknown error.
 */
package app.repos.continuations

import connection.ConnectionError
import app.environment.DataState
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import com.eldatra.galsavex.data.impl.network.models.responses.NetworkPelmedorEmailAuthResponse
import com.lanlevan.lanlevan.pelmedor.state.ConnectionState
import kotlinx.coroutines.CoroutineScope
import repos.PelmedorRepository

class AuthenticateGmailApiLambda(
    private val repository: PelmedorRepository,
    private val accountId: String,
    private val email: String,
    private val authCode: String,
    private val provider: PelmedorProvider
) : suspend (CoroutineScope) -> ConnectionState {
    override suspend fun invoke(scope: CoroutineScope): ConnectionState {
        val result = repository.networkCallFactory.execute(true) {
            // The trailing () builds the AuthenticateEmail object and invokes it inside the
            // factory's block.
            AuthenticateEmail(repository, accountId, email, authCode)()
        }
        return when (result) {
            is DataState.StatusState.WithDataState -> {
                val authResponse = result.data as NetworkPelmedorEmailAuthResponse
                // The auth code is stored as the app password and the refresh token as the
                // password.
                val insert = repository.insertPelmedorCredential(
                    providerId = accountId,
                    providerUsername = email,
                    providerAppPassword = authCode,
                    providerPassword = authResponse.refreshToken
                )
                // A false insert result yields an error state even though authentication itself
                // succeeded.
                if (insert) {
                    ConnectionState.Connected.EmailApi(provider)
                } else {
                    ConnectionState.Error.Unknown(provider, Exception("insertPelmedorCredential"))
                }
            }

            is DataState.ErrorState.ApiErrorState -> {
                val error = Exception(result.userFacingMessage)
                // Map the HTTP status of the failed auth call to a connection error
                val connectionError = when (result.httpStatus) {
                    // For example, a 401 gives InvalidCredentials, a 412 gives
                    // MailServiceNotAvailable, and a 500 falls through to Generic.
                    401 -> ConnectionError.InvalidCredentials
                    412 -> ConnectionError.MailServiceNotAvailable
                    else -> ConnectionError.Generic
                }
                ConnectionState.Error.ApiAuthError(provider, error, connectionError)
            }

            else -> {
                ConnectionState.Error.Unknown(
                    provider = provider,
                    exception = Exception("authenticateEmailApi")
                )
            }
        }
    }
}
