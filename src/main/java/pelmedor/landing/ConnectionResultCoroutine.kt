package pelmedor.landing

import android.content.Intent
import app.pelmedor.connect.ConnectState
import app.error2.ProcessingException
import app.pelmedor.connection.ConnectionResult
import app.featureflags.isFeatureEnabled
import com.lanlevan.lanlevan.pelmedor.state.ConnectionState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import pelmedor.flags.CredentialFlagKey
import pelmedor.providers.ProviderLabels
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retry.BackOff
import retry.RetryLoop

internal class ConnectionResultCoroutine(private val viewModel: GoogleSignInViewModel, private val connectionResult: ConnectionResult) {
    suspend operator fun invoke() {
        val data = withContext(viewModel.coroutineContextProvider.mainContext()) {
            DataFetchCoroutine(connectionResult).invoke()
        }

        // A null account from the sign-in task throws a NullPointerException here, which the
        // ApiException handler below does not catch.
        val googleSignInAccount = try {
            withContext(viewModel.coroutineContextProvider.mainContext()) {
                SignedInAccountCoroutine(data).invoke()
            }!!
        } catch (exception: ApiException) {
            // Status 12501 is the user cancelling sign-in, so it becomes Cancel and is not
            // reported as an error.
            when (val statusCode = exception.status.statusCode) {
                // the user cancelled the Google sign-in
                12501 -> ConnectState.Cancel
                else -> {
                    val codeString = CommonStatusCodes.getStatusCodeString(statusCode)
                    val message = "$codeString. StatusCode: $statusCode | Message: ${exception.message}"
                    viewModel.errorHandlingUtils.reportError(ProcessingException(message, exception), extraProperties = null)
                    ConnectState.Error.GenericError(exception.toString())
                }
            }.also {
                viewModel.mutableState.value = it
                return
            }
        }

        val email = googleSignInAccount.email
        val token = googleSignInAccount.idToken

        // With the credential flag on, the account is authenticated rather than connected; both
        // calls receive the same email and token.
        val authState = if (isFeatureEnabled(viewModel.pelmedorRepository.featureFlags, CredentialFlagKey)) {
            viewModel.pelmedorRepository.authenticateEmailApi(
                provider = ProviderLabels.GOOGLE,
                accountEmail = email,
                accessToken = token
            )
        } else {
            viewModel.pelmedorRepository.connectEmailApi(ProviderLabels.GOOGLE, email, token)
        }

        // Order matters: the EmailApi case must come before the general Connected case, and
        // ApiAuthError before the general Error case, or the specific branches would never match.
        viewModel.mutableState.value = when (authState) {
            is ConnectionState.Connected.EmailApi -> {
                ConnectState.Success
            }
            is ConnectionState.Connected -> {
                ConnectState.Error.GenericError("incorrect connection state type: ${authState::class.java.canonicalName}")
            }
            is ConnectionState.Error.ApiAuthError -> {
                ConnectState.Error.ApiAuthError(
                    authState.provider,
                    authState.exception.message.toString(),
                    authState.connectionError
                )
            }
            is ConnectionState.Error -> {
                ConnectState.Error.GenericError(authState.exception.toString())
            }
        }
    }

    class DataFetchCoroutine(private val connectionResult: ConnectionResult) {
        /**
         * Long.MAX_VALUE makes this timeout never fire in practice, so the retry loop alone
         * decides when fetching stops.
         */
        suspend operator fun invoke(): Intent? = withTimeout(Long.MAX_VALUE) {
            RetryLoop(BackOff.ExponentialBackOff(), ResultSupplier(connectionResult))
        }

        class ResultSupplier(private val connectionResult: ConnectionResult) : () -> Intent? {
            override fun invoke() = connectionResult.intent
        }
    }

    class SignedInAccountCoroutine(private val data: Intent?) {
        suspend operator fun invoke(): GoogleSignInAccount? = GoogleSignIn.getSignedInAccountFromIntent(data).await()
    }
}
