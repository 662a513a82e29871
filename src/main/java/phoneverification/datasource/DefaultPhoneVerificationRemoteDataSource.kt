/*
 * Sends a user's phone number to the rewards API for verification and turns the outcome into state
 * markers. It also asks a duplicate-account service to clean up a duplicate account.
 * verifyPhoneNumber builds a request that carries the Kount session id, posts it and records a
 * success or error analytic. For a failed status it parses the error body with Moshi, as a
 * duplicate-account error for 409 or a generic API error otherwise. Thrown exceptions are
 * classified, mostly reported, and collapsed to a data or error state depending on current
 * connectivity. handleDuplicateAccount hands its call to the network executor.
 */
package phoneverification.datasource

import api.rewards.RewardsApi
import app.connectivity.ConnectionListener
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.listeners.ResultListener
import app.network.account.DuplicateAccountService
import app.phone.verification.PhoneNumber
import app.repos.continuations.KountRepository
import app.result.NetworkExecutor
import app.states.EmptyDataState
import app.states.EmptyErrorState
import app.states.FallbackEmptyState
import app.states.SealedEmptyStateMarker
import auth.models.SignupSource
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import analytics3.VerifyPhoneErrorAnalytic
import analytics3.VerifyPhoneSuccessAnalytic
import com.lanlevan.lanlevan.phoneverification.data.network.models.NetworkVerifyPhone
import com.lanlevan.lanlevan.phoneverification.data.network.requests.CleanDuplicateAccountRequest
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationRequest
import java.io.EOFException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.withContext

/**
 * Every collaborator is injected as a read-only property and the class holds no mutable state, so
 * each call is independent of earlier ones.
 */
class DefaultPhoneVerificationRemoteDataSource(
    private val kountRepository: KountRepository,
    private val encryptedService: RewardsApi,
    private val userService: DuplicateAccountService,
    private val fromJson: Moshi,
    private val analytics: ResultListener,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val networkCallFactory: NetworkExecutor,
    private val errorHandler: ErrorReporter
) : PhoneVerificationRemoteDataSource {

    override suspend fun verifyPhoneNumber(
        launchSource: PhoneVerificationLaunchSource,
        phoneNumber: PhoneNumber,
        deviceId: String,
        userId: String
    ): SealedEmptyStateMarker {

        // The Kount session id is read from the repository on every call, so each request carries
        // the repository's current value.
        val request = PhoneVerificationRequest(
            phoneNumber.digits(),
            deviceId,
            kountSessionId = kountRepository.getKountSessionId(),
            launchSource.analyticsKey
        )

        return try {

            val response =
                encryptedService.postPhoneVerification("/user/phoneNumber/$userId", "false", request)

            // Success is judged by the raw OkHttp status, so any code from 200 to 299 returns
            // FallbackEmptyState.
            if (response.raw().isSuccessful) {

                analytics.onFinished(VerifyPhoneSuccessAnalytic(launchSource))

                FallbackEmptyState

            } else {

                val rawCode = response.raw().code
                // The error body is read into a string once here and parsed below.
                val errorResponse = response.errorBody()?.string()

                analytics.onFinished(VerifyPhoneErrorAnalytic(launchSource, rawCode))

                // A 409 response carries a duplicate-account error body
                if (rawCode != 409) {
                    // Parsing runs on the IO context. A null body or null adapter result falls
                    // back to an empty Api error, while malformed JSON throws into the catch
                    // block.
                    withContext(coroutineContextProvider.io()) {
                        errorResponse?.let {
                            fromJson.adapter(NetworkVerifyPhone.Error.Api::class.java).fromJson(it)
                        }
                    } ?: NetworkVerifyPhone.Error.Api(null)
                } else {
                    // For 409 the same fallback applies, giving an empty Duplicate error whose
                    // signup source is SignupSource.UNKNOWN.
                    withContext(coroutineContextProvider.io()) {
                        errorResponse?.let {
                            fromJson.adapter(NetworkVerifyPhone.Error.Duplicate::class.java).fromJson(it)
                        }
                    } ?: NetworkVerifyPhone.Error.Duplicate(null, null, null, null, SignupSource.UNKNOWN)
                }
            }

        } catch (ex: Exception) {

            val params = mutableMapOf<String, String>()

            when {

                // SocketTimeoutException is also an IOException but is excluded here, so a timeout
                // is reported without a message entry.
                ex is IOException && ex !is SocketTimeoutException -> {
                    params["message"] = "IO Deserialization Error"
                }

                ex is JsonDataException || ex is JsonEncodingException -> {
                    params["message"] = "Data Deserialization Error"
                    ex.message?.let { params["info"] = it }
                }
            }

            // EOFException matches the IO branch above but is never reported. For example, a
            // truncated body skips the error reporter yet still returns a state below.
            if (ex !is EOFException) {
                errorHandler.reportError(ex, params)
            }

            // Without a connection the failure is reported as a connectivity error
            if (ConnectionListener.isNetworkAvailable) {
                EmptyDataState
            } else {
                EmptyErrorState
            }
        }
    }

    /**
     * The whole body runs on the main context from coroutineContextProvider.
     */
    override suspend fun handleDuplicateAccount(
        duplicateAccountId: String?,
        phoneNumber: PhoneNumber
    ): DataState<AuthTokens> = withContext(coroutineContextProvider.mainContext()) {
        // A null duplicateAccountId returns NoUserState at once, without any network call.
        duplicateAccountId
            ?: return@withContext DataState.ErrorState.NoUserState()

        val request = phoneNumber.run {
            CleanDuplicateAccountRequest(
                phoneNumber = digits(),
                userId = duplicateAccountId
            )
        }

        // The executor's result for the cleanup call, which sends the phone digits and the
        // duplicate account id, is returned as the DataState.
        networkCallFactory.execute(true) {
            userService.cleanDuplicateAccount(
                "/user/deactivate-sso-duplicate",
                "false",
                request
            )
        }
    }
}
