/*
 * Turns the result of Google's sign-in activity into a ConnectState for GoogleSignInViewModel. It
 * reads the result Intent through a retry wrapper, then takes the signed-in account from it. An
 * ApiException ends the flow early with Cancel or a reported error. Otherwise the account email
 * and server auth code go to the repository, and the ConnectionState it returns is mapped onto the
 * UI state.
 */
package pelmedor.landing

import android.content.Intent
import app.pelmedor.connect.ConnectState
import app.error2.ProcessingException
import androidx.activity.result.ActivityResult as ConnectionResult
import com.lanlevan.lanlevan.pelmedor.state.ConnectionState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import flags.CredentialFlagKey
import app.pelmedor.gmail.GmailProvider
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retry.BackOff
import retry.withRetry

internal class ConnectionResultCoroutine(private val viewModel: GoogleSignInViewModel, private val connectionResult: ConnectionResult) {
    suspend operator fun invoke() {
        val data = withContext(viewModel.coroutineContextProvider.mainContext()) {
            DataFetchCoroutine(connectionResult).invoke()
        }

        val googleSignInAccount = try {
            withContext(viewModel.coroutineContextProvider.mainContext()) {
                // A null account makes the non-null assertion throw a NullPointerException, which
                // the ApiException handler below does not catch.
                SignedInAccountCoroutine(data).invoke()
            }!!
        } catch (exception: ApiException) {
            when (val statusCode = exception.status.statusCode) {
                // the user cancelled the Google sign-in
                12501 -> ConnectState.Cancel
                else -> {
                    // Every status other than cancel is reported with its readable code name,
                    // numeric code and exception message before the generic error is shown.
                    val codeString = CommonStatusCodes.getStatusCodeString(statusCode)
                    val message = "$codeString. StatusCode: $statusCode | Message: ${exception.message}"
                    viewModel.errorHandlingUtils.reportError(ProcessingException(message, exception), extraInformation = null)
                    ConnectState.Error.GenericError(exception.toString())
                }
            }.let {
                viewModel.mutableState.value = it
                return
            }
        }

        val email = googleSignInAccount.email
        val token = googleSignInAccount.serverAuthCode

        // The CredentialFlagKey semaphore chooses the repository call; both calls pass the Gmail
        // provider id, the account email and the server auth code as the token.
        val authState = if (viewModel.pelmedorRepository.semaphores.isSemaphoreEnabled(CredentialFlagKey)) {
            viewModel.pelmedorRepository.authenticateEmailApi(
                provider = GmailProvider.PROVIDER_ID,
                accountEmail = email,
                accessToken = token
            )
        } else {
            viewModel.pelmedorRepository.connectEmailApi(GmailProvider.PROVIDER_ID, email, token)
        }

        // Branch order matters: Connected.EmailApi and ApiAuthError must come before their broader
        // Connected and Error cases, or the broader cases would catch them first.
        viewModel.mutableState.value = when (authState) {
            is ConnectionState.Connected.EmailApi -> {
                ConnectState.Success
            }
            is ConnectionState.Connected, is ConnectionState.Processing -> {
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

    /**
     * Reads the Intent carried by the activity result, with the read wrapped in withRetry using
     * exponential back-off.
     */
    class DataFetchCoroutine(private val connectionResult: ConnectionResult) {
        suspend operator fun invoke(): Intent? = withTimeout(Long.MAX_VALUE) {
            withRetry(BackOff.ExponentialBackOff(), ResultSupplier(connectionResult))
        }

        /**
         * Supplies the result's data Intent as a plain function so that withRetry can call it
         * again.
         */
        class ResultSupplier(private val connectionResult: ConnectionResult) : () -> Intent? {
            override fun invoke() = connectionResult.data
        }
    }

    /**
     * Awaits the Play Services sign-in task built from the Intent; a failed task throws its
     * exception, such as ApiException, from await.
     */
    class SignedInAccountCoroutine(private val data: Intent?) {
        suspend operator fun invoke(): GoogleSignInAccount? = GoogleSignIn.getSignedInAccountFromIntent(data).await()
    }
}
