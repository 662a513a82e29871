/*
 * Keeps the user's retailer, partner and e-mail provider accounts that are scanned for receipts:
 * it stores their secrets encrypted per user, turns the server's provider list into local records,
 * and runs the connect, submit and disconnect calls. Connect methods validate their inputs, call
 * the server through networkCallFactory and write through insertPelmedorCredential, which encrypts
 * with the current user id. Reads go back through decryptCredentials with that same id, so storing
 * and reading both need a signed-in user. The failure-count, token and invalidation helpers are
 * read, transform, re-insert cycles over the same store, and the tuning getters read remote-config
 * values clamped to a floor.
 */
package repos

import android.content.SharedPreferences
import api.rewards.PelmedorJsonSubmitApi
import api.rewards.PelmedorSubmitApi
import api.rewards.RewardsApi
import connection.ConnectionError as ConnectionErrorType
import app.action.PelmedorCredential
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.listeners.ResultListener
import app.result.NetworkExecutor
import app.transforms.successOrNull
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import com.eldatra.galsavex.data.api.remoteconfigs.PelmedorRemoteConfigs
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.DigdogScraperTimeout
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.PelmeDorRetailerList
import com.lanlevan.lanlevan.data.DatabaseHelper
import com.lanlevan.lanlevan.pelmedor.models.ConnectPartnerApiRequest
import com.lanlevan.lanlevan.pelmedor.models.ConnectWithSocialResponse
import com.lanlevan.lanlevan.pelmedor.models.PelmedorApiScanResponse
import com.lanlevan.lanlevan.pelmedor.models.PelmedorProviderResources
import com.lanlevan.lanlevan.pelmedor.models.requests.EmailApiRequest
import com.lanlevan.lanlevan.pelmedor.models.requests.JavascriptPelmedorRequest
import com.lanlevan.lanlevan.pelmedor.models.requests.PartnerApiRequest
import com.lanlevan.lanlevan.pelmedor.processors.base.data.PelmedorSubmissionResponse
import com.lanlevan.lanlevan.pelmedor.state.ConnectionState
import encryption.Cryptor
import pelmedor.analytics.PelmedorNetworkErrorAnalytics
import pelmedor.dao.PelmedorCredentialDao
import pelmedor.dao.ScanRecordSource
import pelmedor.networkmodels.NetworkConnectionType
import pelmedor.networkmodels.NetworkDisconnectType
import pelmedor.networkmodels.NetworkProviderType
import pelmedor.networkmodels.NetworkScanType
import pelmedor.provider.ConnectionType
import pelmedor.provider.DisconnectType
import pelmedor.provider.PelmeDorScanType
import pelmedor.provider.ProviderType
import galsavex.network.PelmedorEmailAuthApi
import app.errors.MissingFieldException as MissingParameterException
import java.net.HttpURLConnection
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import remote.flow.currentArray
import remote.flow.currentLong
import remote.flow.getIntWithTimeout
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import scan.state.ScanMessage
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository
import userapi.UserRepository

/**
 * Implements RemoteConfigProvider and PromptSemaphoreProvider by overriding remoteConfig and
 * semaphores with the injected instances. Every server call goes through
 * networkCallFactory.execute, and callers branch on the DataState it returns. Every secret is
 * encrypted and decrypted with the user id from userRepository.
 */
class PelmedorRepository(
    private val userRepository: UserRepository,
    val sharedPreferences: SharedPreferences,
    private val encryptionUtils: Cryptor,
    override val remoteConfig: RemoteConfig,
    private val encryptedService: RewardsApi,
    internal val pelmedorEmailApiService: PelmedorEmailAuthApi,
    private val coroutineContextProvider: CoroutineContextProvider,
    val pelmedorProviderDao: ScanRecordSource,
    private val pelmedorCredentialDao: PelmedorCredentialDao,
    internal val networkCallFactory: NetworkExecutor,
    private val analyticsRecorder: ResultListener,
    private val pelmedorService: PelmedorSubmitApi,
    private val errorHandlingUtils: ErrorReporter,
    private val databaseHelper: DatabaseHelper,
    override val semaphores: SemaphoreRepository,
    private val multiRegionService: PelmedorJsonSubmitApi,
) : RemoteConfigProvider, PromptSemaphoreProvider {


    /**
     * Reads the retailer list from remote config as a JSON array of strings, for example ["a","b"]
     * gives [a, b].
     */
    suspend fun getSupportedMerchants(): List<String> {
        return PelmeDorRetailerList.currentArray()
            .let {
                // Any decode failure, such as malformed JSON or a non-string element, yields an
                // empty list instead of an exception, so callers cannot tell a broken config from
                // an empty one.
                try {
                    Json.decodeFromString(ListSerializer(String.serializer()), it)
                } catch (e: Exception) {
                    emptyList()
                }
            }
    }

    /**
     * Decrypts both secret fields with the current user id as the key argument and keeps every
     * other field as it is.
     */
    fun decryptCredentials(credentials: List<PelmedorCredentialEntity>): List<PelmedorCredentialEntity> {
        // Without a signed-in user the whole input is dropped and an empty list is returned, not
        // the still-encrypted entities.
        val userId = userRepository.getUserId() ?: return emptyList()

        // A null password or app password stays null, because each decrypt runs only inside let on
        // a non-null value.
        return credentials.map { credential ->
            val decryptedPassword = credential.providerPassword?.let {
                encryptionUtils.decrypt(it, userId)
            }

            val decryptedAppPassword = credential.providerAppPassword?.let {
                encryptionUtils.decrypt(it, userId)
            }

            credential.copy(
                providerPassword = decryptedPassword,
                providerAppPassword = decryptedAppPassword,
            )
        }.toList()
    }

    /**
     * Returns null when no user is signed in or no row matches this provider and username;
     * otherwise returns the single matching row decrypted.
     */
    suspend fun getCredential(providerId: String, providerUsername: String): PelmedorCredentialEntity? {
        val userId = userRepository.getUserId() ?: return null


        return pelmedorCredentialDao.getCredential(userId, providerId, providerUsername)?.let {
            decryptCredentials(listOf(it)).firstOrNull()
        }
    }

    /**
     * Loads all of the user's credentials keyed by provider and decrypts each provider's list, so
     * an empty map means either no user or no stored credentials.
     */
    suspend fun getCredentialsGroupedByProvider(): Map<PelmedorProvider, List<PelmedorCredentialEntity>> {
        val userId = userRepository.getUserId() ?: return emptyMap()

        return pelmedorCredentialDao.getCredentialsForUser(userId)
            .mapValues { decryptCredentials(it.value) }
    }

    /**
     * The user id is read once, when this method is called, and not on each emission. With no user
     * the returned flow completes without emitting anything.
     */
    fun observeCredentialsByProvider(): Flow<Map<PelmedorProvider, List<PelmedorCredentialEntity>>> {
        return userRepository.getUserId()
            ?.let { userId ->
                pelmedorCredentialDao.observeCredentialsForUser(userId)
                    .map { credentials -> credentials.mapValues { decryptCredentials(it.value) } }
            }
            ?: emptyFlow()
    }

    /**
     * Encrypts the given secrets with the user id and writes one entity. Null secrets are stored
     * as null. Returns false, and writes nothing, when there is no user or either encryption
     * returns null.
     */
    suspend fun insertPelmedorCredential(
        providerId: String,
        providerUserId: String? = null,
        providerUsername: String,
        providerPassword: String? = null,
        providerAppPassword: String?,
        lastScanTime: Long? = null,
        failureCount: Int = 0,
    ): Boolean {
        val userId = userRepository.getUserId() ?: return false

        val encryptedPassword = providerPassword?.let {
            // This return leaves insertPelmedorCredential itself, not only the let block, so a
            // failed password encryption stops the write before the DAO is called.
            encryptionUtils.encrypt(it, userId) ?: return false
        }

        val encryptedAppPassword = providerAppPassword?.let {
            encryptionUtils.encrypt(it, userId) ?: return false
        }

        pelmedorCredentialDao.insertCredential(
            PelmedorCredentialEntity(
                userId = userId,
                providerId = providerId,
                providerUserId = providerUserId,
                providerUsername = providerUsername,
                providerPassword = encryptedPassword,
                providerAppPassword = encryptedAppPassword,
                lastScanTime = lastScanTime,
                failureCount = failureCount,
            )
        )

        return true
    }

    /**
     * Reports only whether a user id was present; the DAO call receives just the user id and
     * provider id.
     */
    suspend fun clearCredential(providerId: String): Boolean {
        val userId = userRepository.getUserId() ?: return false

        pelmedorCredentialDao.updateCredentialPassword(userId, providerId)

        return true
    }

    /**
     * Fetches the provider catalog, maps the network enums to local ones and saves the result in a
     * single saveScans call.
     */
    suspend fun syncProviders(): Result<Unit> {
        val requestProvider = networkCallFactory.execute(true) {
            encryptedService.getPelmedorProviders(
                path = "pelmedor/providers",
            )
        }

        // Any state without data counts as a failure. The analytics reason is the API's internal
        // error code when there is one; otherwise it is the state's class name. For example, an
        // ApiErrorState with a null internal code is reported as "ApiErrorState".
        if (requestProvider !is DataState.StatusState.WithDataState) {
            val errorCode = (requestProvider as? DataState.ErrorState.ApiErrorState)?.internalErrorCode
                ?: requestProvider::class.java.simpleName

            analyticsRecorder.onFinished(PelmedorNetworkErrorAnalytics(reason = errorCode))
            return Result.failure(Exception(requestProvider.message))
        }

        // A provider is dropped entirely if any of its four enums is UNKNOWN. For example, if
        // three providers arrive and one has an UNKNOWN scanType, two are saved.
        requestProvider.data.mapNotNull {
            val connectionType = when (it.connectionType) {
                NetworkConnectionType.JAVASCRIPT -> ConnectionType.JAVASCRIPT
                NetworkConnectionType.JAVASCRIPT_PARTNER -> ConnectionType.JAVASCRIPT_PARTNER
                NetworkConnectionType.GMAIL_SDK -> ConnectionType.GMAIL_SDK
                NetworkConnectionType.EMAIL_API -> ConnectionType.EMAIL_API
                NetworkConnectionType.PARTNER_API -> ConnectionType.PARTNER_API
                // return@mapNotNull null skips only this provider and does not end the sync; the
                // same applies to the three matches below.
                NetworkConnectionType.UNKNOWN -> {
                    return@mapNotNull null
                }
            }

            val disconnectType = when (it.disconnectType) {
                NetworkDisconnectType.DEFAULT -> DisconnectType.DEFAULT
                NetworkDisconnectType.PARTNER_API -> DisconnectType.PARTNER_API
                NetworkDisconnectType.EMAIL_API -> DisconnectType.EMAIL_API
                NetworkDisconnectType.GMAIL_SDK -> DisconnectType.GMAIL_SDK
                NetworkDisconnectType.UNKNOWN -> {
                    return@mapNotNull null
                }
            }

            val scanType = when (it.scanType) {
                NetworkScanType.JAVASCRIPT -> PelmeDorScanType.JAVASCRIPT
                NetworkScanType.PARTNER_API -> PelmeDorScanType.PARTNER_API
                NetworkScanType.EMAIL_API -> PelmeDorScanType.EMAIL_API
                NetworkScanType.GMAIL_SDK -> PelmeDorScanType.GMAIL_SDK
                NetworkScanType.APP_AUTH -> PelmeDorScanType.APP_AUTH
                NetworkScanType.UNKNOWN -> {
                    return@mapNotNull null
                }
            }

            val providerType = when (it.type) {
                NetworkProviderType.RETAILER -> ProviderType.retailer
                NetworkProviderType.PARTNER_API -> ProviderType.partner_api
                NetworkProviderType.PARTNER_V2 -> ProviderType.partner_v2
                NetworkProviderType.EMAIL -> ProviderType.email
                NetworkProviderType.UNKNOWN -> {
                    return@mapNotNull null
                }
            }

            PelmedorProvider(
                id = it.id,
                connectionType = connectionType,
                disconnectType = disconnectType,
                scanType = scanType,
                type = providerType,
                name = it.name,
                logoUrl = it.logoUrl,
                logoContentDescription = it.logoContentDescription,
                properties = it.properties,
                enabled = it.enabled,
                category = it.displayCategory,
            )
        }.let {

            // The filtered list is saved even when it is empty, and the method then reports
            // success.
            pelmedorProviderDao.saveScans(it)
        }

        return Result.success(Unit)
    }

    /**
     * Asks the server to scrape one account, built from the username as email and the provider id.
     * The call runs on the default context, and its result is discarded, so failures are not
     * surfaced to the caller.
     */
    suspend fun launchInBackground(
        providerId: String,
        providerUsername: String,
    ) {
        withContext(coroutineContextProvider.defaultContext()) {
            val body = ScrapeRequestBody(
                accounts = listOf(
                    ScrapeAccountInformation(
                        email = providerUsername,
                        provider = providerId,
                    ),
                ),
            )
            networkCallFactory.execute(true) {
                multiRegionService.scrapeAccounts(body)
            }
        }
    }

    /**
     * Sends a JavaScript-collected submission and reduces the DataState through successOrNull, so
     * callers only receive a response or null.
     */
    suspend fun submitPelmedor(body: JavascriptPelmedorRequest): PelmedorSubmissionResponse? {
        val request = networkCallFactory.execute(true) {
            pelmedorService.submitPelmedor(
                data = body,
                interception = true,
            )
        }
        return request.successOrNull()
    }

    /**
     * JoinPelmedor messages use their own delay key; every other message type uses the shared
     * notification delay.
     */
    suspend fun getNotificationDelay(message: ScanMessage.PelmedorMessage): Duration {
        val remoteConfigType = when (message) {
            is ScanMessage.PelmedorMessage.JoinPelmedor -> PelmedorRemoteConfigs.JoinNotificationDelay
            else -> PelmedorRemoteConfigs.NotificationDelay
        }
        // A negative remote value becomes 0, so the delay is never negative. For example, -5 gives
        // zero and 1500 gives 1.5 seconds.
        val delay = remoteConfigType.getIntWithTimeout().takeIf { it >= 0 } ?: 0
        return delay.milliseconds
    }

    /**
     * Fetches the partner bundle for this provider id. Every non-data state, error or not,
     * collapses to null.
     */
    suspend fun getProviderResources(providerId: String): PelmedorProviderResources? {
        val request = networkCallFactory.execute(true) {
            encryptedService.getPelmedorProviderResources(
                path = "/pelmedor/partner/bundle/$providerId",
            )
        }

        return when (request) {
            is DataState.StatusState.WithDataState -> request.data
            else -> null
        }
    }

    /**
     * Returns the raw DataState so the caller decides how to treat failures. The successJob
     * argument is passed on as the service's userId, and no access token is added.
     */
    suspend fun submitEmailApiScanRequest(
        body: EmailApiRequest,
        successJob: String,
    ): DataState<PelmedorApiScanResponse> {
        return networkCallFactory.execute(true) {
            pelmedorEmailApiService.submitEmailScanRequest(
                body = body,
                addAccessToken = false,
                userId = successJob,
            )
        }
    }

    /**
     * Clamped to at least 1 so callers always get a usable count. For example, 0 or -3 give 1 and
     * 4 stays 4. The two getters below apply the same floor of 1.
     */
    suspend fun getParallelScanCount(): Int {
        return PelmedorRemoteConfigs.PelmedorParallelScanCount.getIntWithTimeout().takeIf { it >= 1 } ?: 1
    }

    suspend fun getNumberFormatLimit(): Int {
        return PelmedorRemoteConfigs.NumberFormatLimit.getIntWithTimeout().takeIf { it >= 1 } ?: 1
    }

    /**
     * Uses the current long value without a timeout and clamps it at zero, so -200 gives a zero
     * duration.
     */
    suspend fun getManualScanCompleteDelay(): Duration {
        return PelmedorRemoteConfigs.ManualScanCompleteDelay.currentLong()
            .coerceAtLeast(0L)
            .milliseconds
    }

    suspend fun getProcessPermitCount(): Int {
        return PelmedorRemoteConfigs.ProcessPermitCount.getIntWithTimeout().takeIf { it >= 1 } ?: 1
    }

    /**
     * The floor here is 0, not 1, so a negative remote value gives a limit of zero.
     */
    suspend fun getPrepullFailureLimit(): Int {
        return PelmedorRemoteConfigs.PrepullFailureLimit.getIntWithTimeout().takeIf { it >= 0 } ?: 0
    }

    /**
     * Stores a retailer login locally with no server call. The checks run in this order: provider
     * id, provider row, retailer type, username, password, user id. Only errors found after the
     * provider row is loaded carry that provider.
     */
    suspend fun storeCredentials(credential: PelmedorCredential): ConnectionState {
        val providerId = credential.providerId
        if (providerId == null) {
            val error = MissingParameterException("provider_id")
            return ConnectionState.Error.DataNotFound(exception = error)
        }

        val provider = pelmedorProviderDao.getProvider(providerId)
        if (provider == null) {
            val error = MissingParameterException("provider")
            return ConnectionState.Error.DataNotFound(exception = error)
        }

        // Only retailer providers are accepted here; partner_api providers go through
        // connectPartner.
        if (provider.type != ProviderType.retailer) {
            val error = IllegalArgumentException("provider_type")
            return ConnectionState.Error.InvalidProviderType(provider, error)
        }

        val providerUsername = credential.providerUsername
        if (providerUsername == null) {
            val error = MissingParameterException("provider_username")
            return ConnectionState.Error.DataNotFound(provider, error)
        }

        val providerPassword = credential.providerPassword
        if (providerPassword == null) {
            val error = MissingParameterException("provider_password")
            return ConnectionState.Error.DataNotFound(provider, error)
        }

        val userId = userRepository.getUserId()
        if (userId == null) {
            val error = MissingParameterException("user_id")
            return ConnectionState.Error.DataNotFound(provider, error)
        }

        // The app password is optional and passed through as given. The failure count starts at 0
        // and no provider user id is set.
        insertPelmedorCredential(
            providerId = provider.id,
            providerUserId = null,
            providerUsername = providerUsername,
            providerPassword = providerPassword,
            providerAppPassword = credential.providerAppPassword,
            lastScanTime = credential.lastScanTime,
            failureCount = 0,
        )

        return ConnectionState.Connected.Retailer(provider)
    }

    /**
     * All three inputs are checked before the provider lookup, so none of these errors carry a
     * provider.
     */
    suspend fun authenticateGmailApi(
        providerId: String?,
        providerUsername: String?,
        providerPassword: String?,
    ): ConnectionState {
        if (providerId == null) {
            val error = MissingParameterException("provider_id")
            return ConnectionState.Error.DataNotFound(exception = error)
        }

        if (providerUsername == null) {
            val error = MissingParameterException("provider_username")
            return ConnectionState.Error.DataNotFound(exception = error)
        }

        if (providerPassword == null) {
            val error = MissingParameterException("provider_password")
            return ConnectionState.Error.DataNotFound(exception = error)
        }

        val provider = pelmedorProviderDao.getProvider(providerId)
        if (provider == null) {
            val error = MissingParameterException("provider")
            return ConnectionState.Error.DataNotFound(exception = error)
        }

        // The credential is stored first. Then the connect request runs, followed by the status
        // request, and the status request is sent whatever the connect call returned.
        return withContext(coroutineContextProvider.defaultContext()) {
            val insertedSuccessfully = insertPelmedorCredential(
                providerId = providerId,
                providerUserId = null,
                providerUsername = providerUsername,
                providerPassword = providerPassword,
                providerAppPassword = null,
                lastScanTime = null,
                failureCount = 0,
            )

            // A false insert means either no user or failed encryption; both are reported as
            // EncryptionError.
            if (!insertedSuccessfully) {
                val errorCode = ConnectionErrorType.EncryptionError
                val error = MissingParameterException("encryption")

                return@withContext ConnectionState.Error
                    .ApiAuthError(provider = provider, exception = error, connectionError = errorCode)
            }

            val gmailApiRequest = ScrapeRequestBody(
                accounts = listOf(
                    ScrapeAccountInformation(
                        email = providerUsername,
                        provider = providerId,
                    ),
                ),
            )

            val request = networkCallFactory.execute(true) {
                pelmedorService.connectGmailProviderReliable(
                    body = gmailApiRequest,
                    addAuthHeaders = true,
                    signUp = false,
                )
            }

            val getRequest = networkCallFactory.execute(true) {
                pelmedorService.retrieveGmailStatus(
                    providerId = providerId,
                )
            }

            // The outcome depends mainly on the connect call. Any StatusState, with or without
            // data, moves on to the status result; an API error maps its HTTP status through
            // fromApiStatus; any other state gives Unknown. None of these branches removes the
            // credential stored above.
            when (request) {
                is DataState.StatusState -> {
                    when (getRequest) {
                        is DataState.StatusState.WithDataState -> {
                            val data = getRequest.data
                            // VALID updates the stored row to the owner address and account id the
                            // server returned; CONNECTION_PENDING gives Processing; any other
                            // status becomes an AuthFailure whose message is that status text.
                            when (data.status) {
                                "VALID" -> {
                                    // The row is matched by its old username, and the username is
                                    // kept when the server returns no owner address.
                                    pelmedorCredentialDao.updateUserIdOrUsername(
                                        oldUsername = providerUsername,
                                        newUsername = data.ownerAddress ?: providerUsername,
                                        newProviderUserId = data.accountId,
                                        providerId = providerId,
                                    )

                                    return@withContext ConnectionState.Connected.Gmail(provider)
                                }
                                "CONNECTION_PENDING" -> {
                                    return@withContext ConnectionState.Processing(provider)
                                }
                                else -> {
                                    val authErrorType = ConnectionErrorType.AuthFailure
                                    val error = MissingParameterException(data.status)

                                    return@withContext ConnectionState.Error
                                        .ApiAuthError(
                                            provider = provider,
                                            exception = error,
                                            connectionError = authErrorType,
                                        )
                                }
                            }
                        }
                        else -> {
                            // A status call without data is treated as still pending, not as a
                            // failure.
                            return@withContext ConnectionState.Processing(provider)
                        }
                    }
                }
                is DataState.ErrorState.ApiErrorState -> {
                    val authErrorType = ConnectionErrorType.fromApiStatus(request.httpStatus)

                    val error = Exception("pelmedor_gmail_auth_error")

                    return@withContext ConnectionState.Error
                        .ApiAuthError(
                            provider = provider,
                            exception = error,
                            connectionError = authErrorType,
                        )
                }
                else -> {
                    val error = Exception("pelmedor_unknown")

                    return@withContext ConnectionState.Error.Unknown(provider, error)
                }
            }
        }
    }

    /** A Google account for Gmail e-receipts: its address and token stored as the provider's credential. */
    suspend fun connectEmailApi(providerId: String?, providerUsername: String?, password: String?): ConnectionState =
        app.repos.continuations.ConnectEmailApiCoroutine(this, providerId, providerUsername, password)()

    /** A Google account for Gmail e-receipts through the server's e-mail auth (its address and token), then its credential stored. */
    suspend fun authenticateEmailApi(provider: String, accountEmail: String?, accessToken: String?): ConnectionState {
        // The provider is looked up first, so a missing provider produces an error without a
        // provider and later errors carry it.
        val pelmedorProvider = pelmedorProviderDao.getProvider(provider)
            ?: return ConnectionState.Error.DataNotFound(exception = MissingParameterException("provider"))
        // A missing email or a missing token both report provider_username.
        if (accountEmail == null || accessToken == null) {
            return ConnectionState.Error.DataNotFound(pelmedorProvider, MissingParameterException("provider_username"))
        }
        // The rest of the work runs on the default context, and the method returns whatever
        // AuthenticateGmailApiLambda gives when invoked with this coroutine scope.
        return withContext(coroutineContextProvider.defaultContext()) {
            app.repos.continuations.AuthenticateGmailApiLambda(this@PelmedorRepository, provider, accountEmail, accessToken,
                pelmedorProvider)(this)
        }
    }

    /**
     * Verifies a partner login with the server and stores it only if the server accepts it. The
     * checks are the same as in storeCredentials, except that the type must be partner_api and no
     * user id check is made here.
     */
    suspend fun connectPartner(credential: PelmedorCredential): ConnectionState {
        val providerId = credential.providerId ?: run {
            val error = MissingParameterException("provider_id")
            return ConnectionState.Error.DataNotFound(exception = error)
        }

        val provider = pelmedorProviderDao.getProvider(providerId) ?: run {
            val error = MissingParameterException("provider")
            return ConnectionState.Error.DataNotFound(exception = error)
        }

        if (provider.type != ProviderType.partner_api) {
            val error = IllegalArgumentException("provider_type")
            return ConnectionState.Error.InvalidProviderType(provider, error)
        }

        val providerUsername = credential.providerUsername ?: run {
            val error = MissingParameterException("provider_username")
            return ConnectionState.Error.DataNotFound(provider, error)
        }

        val providerPassword = credential.providerPassword ?: run {
            val error = MissingParameterException("provider_password")
            return ConnectionState.Error.DataNotFound(provider, error)
        }

        val requestBody = ConnectPartnerApiRequest(
            providerId = provider.id,
            providerUsername = providerUsername,
            providerPassword = providerPassword,
        )

        val request = networkCallFactory.execute(true) {
            pelmedorService.connectPartnerApiReliable(
                data = requestBody,
                interception = true,
            )
        }

        // On success the partner's user id and token come from the response, and the token is
        // stored as the app password next to the entered password.
        return when (request) {
            is DataState.StatusState.WithDataState -> {
                val details = request.data

                insertPelmedorCredential(
                    providerId = provider.id,
                    providerUserId = details.providerUserId,
                    providerUsername = providerUsername,
                    providerPassword = providerPassword,
                    providerAppPassword = details.providerToken,
                    lastScanTime = credential.lastScanTime,
                    failureCount = 0,
                )

                ConnectionState.Connected.Partner(provider)
            }
            is DataState.ErrorState.ApiErrorState -> {
                val error = Exception("pelmedor_partner_auth_error")

                val signUpSucceeded = credential.providerSignup

                // The rules are checked in order. A 500 counts as a sign-in failure after a
                // successful sign-up only when providerSignup is exactly true; a null value falls
                // through. For example, 500 without sign-up gives Generic, 401 gives
                // InvalidCredentials and 429 gives AttemptLimitReached.
                val authErrorType = when {
                    request.httpStatus == HttpURLConnection.HTTP_INTERNAL_ERROR && signUpSucceeded == true -> {
                        ConnectionErrorType.SignUpSuccessSignInFailure
                    }
                    request.httpStatus == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        ConnectionErrorType.InvalidCredentials
                    }
                    request.httpStatus == 429 -> {
                        ConnectionErrorType.AttemptLimitReached
                    }
                    else -> {
                        ConnectionErrorType.Generic
                    }
                }

                ConnectionState.Error
                    .ApiAuthError(
                        provider = provider,
                        exception = error,
                        connectionError = authErrorType,
                    )
            }
            else -> {
                val error = Exception("pelmedor_unknown")

                ConnectionState.Error.Unknown(provider, error)
            }
        }
    }

    /**
     * Returns true for any StatusState, with or without data. Every other state is reported to
     * errorHandlingUtils with the provider id and gives false.
     */
    suspend fun disconnectPartnerApi(
        providerId: String,
        providerUserId: String?,
        providerUsername: String?,
        providerToken: String?,
    ): Boolean {
        // One hard-coded provider id uses the older disconnect endpoint with an empty body; every
        // other provider uses the V2 endpoint, which names the account by its partner user id and
        // username.
        val isPartner = providerId == "caseys"

        val request = networkCallFactory.execute(true) {
            if (isPartner.not()) {
                pelmedorService.disconnectPartnerV2ApiReliable(
                    providerId = providerId,
                    body = PartnerV2AccountDisconnectRequest(
                        providerUserId = providerUserId,
                        providerUsername = providerUsername,
                    ),
                    interception = true,
                )
            } else {
                pelmedorService.disconnectPartnerApiReliable(
                    providerId = providerId,
                    body = PartnerV1AccountDisconnectRequest(),
                    interception = true,
                )
            }
        }

        if (request !is DataState.StatusState) {
            val errorMessage = "Failed to disconnect partner via api for $providerId"
            errorHandlingUtils.reportError(Exception(errorMessage), null)
            return false
        }

        return true
    }

    /**
     * Submits a partner scan and returns the receipt ids the server reports. Errors and non-data
     * states return an empty set, so callers cannot tell a failed submit from an empty result.
     */
    suspend fun submitPartner(body: PartnerApiRequest): Set<String> {
        val request = networkCallFactory.execute(true) {
            encryptedService.postPartnerScan(
                request = body,
                path = "/pelmedor/partner/submit/${body.providerId}",
                showError = "false",
                prepull = true,
            )
        }

        return when (request) {
            is DataState.StatusState.WithDataState -> {
                val response = request.data
                // The stored token and scan time are refreshed only when the response carries
                // both. The receipt ids are returned whether or not this update happens.
                response.providerRefreshToken?.let { tokenResponse ->
                    response.lastScanTime?.let { scanTime ->
                        val lastScanTime = scanTime.toLong()
                        // The request names the account by the partner's user id; the stored
                        // credential is keyed by its username.
                        val providerUsername = userRepository.getUserId()?.let {
                            // If there is no user or no matching row, return@let skips the local
                            // update without affecting the returned receipt ids.
                            pelmedorCredentialDao.updateCredentialSecrets(it, body.providerId, body.providerUserId)
                        }?.providerUsername ?: return@let

                        // The credential goes through updateCredentialFields, so the new token is
                        // encrypted again on the way back into the store.
                        updateCredentialFields(
                            providerId = body.providerId,
                            providerUsername = providerUsername,
                            resultProvider = { credential ->
                                credential.copy(
                                    providerAppPassword = tokenResponse,
                                    lastScanTime = lastScanTime,
                                )
                            },
                        )
                    }
                }
                response.receiptIds
            }
            is DataState.ErrorState.ApiErrorState -> {
                // Only a 401 clears the stored secrets for this partner user; other API errors
                // leave the credential as it is.
                if (request.httpStatus == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    invalidateCredentialByProviderUserId(
                        providerId = body.providerId,
                        providerUserId = body.providerUserId,
                    )
                }
                emptySet()
            }
            else -> emptySet()
        }
    }

    /** The partner credentials the provider's social sign-in left on the server for this user. */
    suspend fun connectWithSocial(providerId: String): DataState<ConnectWithSocialResponse> =
        networkCallFactory.execute(true) {
            // The path is built from the provider id, and the raw DataState is returned for the
            // caller to interpret.
            encryptedService.getConnectWithSocial("/pelmedor/partner/credentials/$providerId", "false")
        }

    suspend fun updateCredentialFields(
        providerId: String,
        providerUsername: String,
        resultProvider: (PelmedorCredentialEntity) -> PelmedorCredentialEntity,
    ): PelmedorCredentialEntity? {
        // This is a read, transform, re-insert cycle. The stored secrets are decrypted by
        // getCredential and then encrypted again by insertPelmedorCredential, so resultProvider
        // must return plaintext secrets. It returns null, and writes nothing, when no credential
        // matches or the user id is missing.
        return getCredential(
            providerId = providerId,
            providerUsername = providerUsername,
        )?.let {
            // The transformed entity is both written and returned. The write uses the providerId
            // and providerUsername of the returned entity, so a transform that changes them writes
            // under the new key.
            resultProvider(it)
        }?.also { newCredentialInfo ->
            insertPelmedorCredential(
                providerId = newCredentialInfo.providerId,
                providerUserId = newCredentialInfo.providerUserId,
                providerUsername = newCredentialInfo.providerUsername,
                providerPassword = newCredentialInfo.providerPassword,
                providerAppPassword = newCredentialInfo.providerAppPassword,
                lastScanTime = newCredentialInfo.lastScanTime,
                failureCount = newCredentialInfo.failureCount,
            )
        }
    }

    /**
     * Rewrites the decrypted credential with failureCount 0 and every other field kept. Nothing
     * happens when no user or no matching credential exists.
     */
    suspend fun resetCredentialFailureCount(
        providerId: String,
        providerUsername: String,
    ) {
        getCredential(
            providerId = providerId,
            providerUsername = providerUsername,
        )?.let { credentials ->
            insertPelmedorCredential(
                providerId = providerId,
                providerUserId = credentials.providerUserId,
                providerUsername = providerUsername,
                providerPassword = credentials.providerPassword,
                providerAppPassword = credentials.providerAppPassword,
                lastScanTime = credentials.lastScanTime,
                failureCount = 0,
            )
        }
    }

    /**
     * Same cycle as resetCredentialFailureCount, but it adds one to the stored count, so 2 becomes
     * 3. The count is read and written in two separate steps.
     */
    suspend fun incrementCredentialFailureCount(
        providerId: String,
        providerUsername: String,
    ) {
        getCredential(
            providerId = providerId,
            providerUsername = providerUsername,
        )?.let { credentials ->
            insertPelmedorCredential(
                providerId = providerId,
                providerUserId = credentials.providerUserId,
                providerUsername = providerUsername,
                providerPassword = credentials.providerPassword,
                providerAppPassword = credentials.providerAppPassword,
                lastScanTime = credentials.lastScanTime,
                failureCount = credentials.failureCount + 1,
            )
        }
    }

    /**
     * A value saved under process_emails_timeout takes precedence. The default argument is
     * evaluated first, so the remote config is read on every call even when the preference exists.
     */
    suspend fun getProcessTimeout(): Long {
        return sharedPreferences.getLong(
            "process_emails_timeout",
            getWebsocketTimeoutMs(),
        )
    }

    /**
     * Multiplying by a Long makes the result a Long, so large second values do not overflow Int;
     * for example, 30 gives 30000 ms.
     */
    suspend fun getWebsocketTimeoutMs(): Long {
        // The remote value is in seconds
        return DigdogScraperTimeout.getIntWithTimeout() * 1_000L
    }

    /**
     * Clears both secrets of the row that this DAO call returns for the partner user id and leaves
     * its other fields unchanged. Nothing is written when there is no user or no row.
     */
    suspend fun invalidateCredentialByProviderUserId(providerId: String, providerUserId: String) {
        val userId = userRepository.getUserId() ?: return

        pelmedorCredentialDao
            .updateCredentialSecrets(
                userId = userId,
                providerId = providerId,
                providerUserId = providerUserId,
            )
            ?.let {
                // This writes straight to the DAO, skipping insertPelmedorCredential; encryption
                // is not needed because both secrets are null.
                pelmedorCredentialDao.insertCredential(
                    it.copy(
                        providerPassword = null,
                        providerAppPassword = null,
                    )
                )
            }
    }
}
