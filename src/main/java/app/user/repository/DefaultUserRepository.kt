/*
 * Keeps the signed-in user's profile in step between the backend, the local user table behind
 * userDao and the preference-style store behind localDataSource. Many operations start by reading
 * the user id from tokenRepository and return null, do nothing, or return an error state when it
 * is missing. Remote calls mostly run inside networkCallFactory.execute, with a boolean each
 * method chooses, and yield DataState values. Data from a successful response is then written to
 * userDao or localDataSource, and reads come back from userDao under the token's user id. Terms
 * acceptance, demographics and phone verification all send the request first and change the local
 * copy only after the server answers with a status state.
 */
package app.user.repository

import com.eldatra.marketing.core.IterableEmailEditCompleteEvent
import com.lanlevan.lanlevan.models.ContactPreferences
import app.listeners.ResultListener
import api.rewards.RewardsApi
import app.holders.ValueHolder
import com.eldatra.user.data.api.models.LorlaTecStatus
import com.eldatra.user.data.api.models.RefreshUserEvent
import com.eldatra.user.data.api.models.User
import com.eldatra.user.data.api.models.UserDiscoverDataResponse
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.eldatra.user.data.impl.network.models.toUser
import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import com.lanlevan.lanlevan.phoneverification.models.PhoneOtpRequest
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationRequest
import com.lanlevan.lanlevan.profilecompletion.models.LorlaTec
import app.connectivity.ConnectionListener
import app.infra.CoroutineContextProvider
import com.lanlevan.lanlevan.debug.DebugMenuUtils
import app.network.ExecutorProvider
import app.marketing.IterableUserProfileUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import app.repos.continuations.KountRepository
import auth.data.DefaultLastLoginLocalDataSource
import app.result.NetworkExecutor
import app.phone.verification.PhoneNumber
import analytics2.AnalyticsEvent
import phoneevents.PhoneVerificationFailedEvent
import phoneresult.DuplicateAccountFailed
import phoneresult.DuplicateAccountNoContent
import phoneresult.DuplicateAccountResolved
import phoneresult.DuplicateAccountResult
import app.states.FallbackEmptyState
import app.states.SealedEmptyStateMarker
import phoneverification.datasource.DefaultPhoneVerificationRemoteDataSource
import semaphores.PromptSemaphoreProvider
import app.environment.DataState
import app.user.model.ZipCodeLocations
import resultmapping.mapSuccess
import network.token.TokenRepository
import semaphores.SemaphoreRepository
import userapi.UserRepository
import app.celebrations.dao.UserDao
import userlocal.UserLocalData
import app.user.data.UserLocalDataSource2
import userremote.UserRemoteDataSource
import app.websocket.events.WebSocketEvents

/**
 * Repository implementation for the user profile data, backed by the local database, the local
 * preferences store and the remote backend.
 */
class DefaultUserRepository internal constructor(
    internal val tokenRepository: TokenRepository,

    override val semaphores: SemaphoreRepository,

    internal val rewardsService: RewardsApi,

    internal val encryptedService: RewardsApi,

    private val appExecutors: ExecutorProvider,

    internal val userDao: UserDao,

    private val coroutineContextProvider: CoroutineContextProvider,

    internal val networkCallFactory: NetworkExecutor,
    private val debugMenuUtils: DebugMenuUtils,

    internal val localDataSource: UserLocalDataSource2,

    private val webSocketService: WebSocketEvents,

    private val defaultLastLoginLocalDataSource: DefaultLastLoginLocalDataSource,

    internal val phoneVerificationRemoteDataSource: DefaultPhoneVerificationRemoteDataSource,

    private val analytics: ResultListener,

    private val kountRepository: KountRepository,

    val iterable: IterableUserProfileUpdater,

    private val appUpdateRepository: ValueHolder,
    private val remoteDataSource: UserRemoteDataSource,
    private val accountManager: android.accounts.AccountManager,
    private val accountType: String
    ) : UserRepository, PromptSemaphoreProvider {

    /**
     * Holds the hashCode of the last User that refreshUser built from a server response; stays
     * null until a refresh gets data back.
     */
    var cachedUserCount: Int? = null

    /** The device account of the app's type (the first, when several are added); null when none is. The receipt image sync runs under it. */
    val currentAccount: android.accounts.Account?
        get() = accountManager.getAccountsByType(accountType).firstOrNull()

    /**
     * Each read returns whatever flow the web socket service gives for user updates; the
     * repository keeps no copy of it.
     */
    override val refreshEvents: Flow<RefreshUserEvent>
        get() = webSocketService.userUpdated()

    override suspend fun getZipCode(lat: Double, lng: Double): DataState<String> {
        // The coordinates go to the fixed "/location/zipcode" path, with true passed to the
        // executor.
        return networkCallFactory.execute(true) {
            encryptedService.getZipCodeForLocation("/location/zipcode", lat, lng)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun validateZipcode(showError: Boolean, zipCode: String): DataState<ZipCodeLocations> {
        // showError is handed straight to the executor; the unchecked cast re-types the states
        // that carry no body so they match the declared result.
        val result = networkCallFactory.execute(showError) { locationByZipCodeSuspend(zipCode) }
        // Only a response with a body is mapped; the other states carry no data and pass as they are.
        return if (result is DataState.StatusState.WithDataState) mapLocationResponse(result) else result as DataState<ZipCodeLocations>
    }

    override suspend fun clearLocalUser(withDefaults: Boolean) {
        // withDefaults is passed through unchanged; the local data source decides what clearing
        // with defaults means.
        localDataSource.clearUser(withDefaults)
    }

    /**
     * Fetches the profile for the token's user id, copies it into a new User, stores it and
     * returns it; any response without data returns null and leaves the database and
     * appUpdateRepository as they were.
     */
    override suspend fun refreshUser(force: Boolean): User? {
        // With no signed-in user id there is no user to refresh and nothing is written to the
        // database.
        val userId = tokenRepository.getUserId()
        if (userId == null) {
            return null
        }
        // Unlike most remote calls here, this one is not wrapped in networkCallFactory.execute, so
        // no executor flag applies to it.
        val response = remoteDataSource.fetchUserProfile(userId)
        if (response is DataState.StatusState.WithDataState) {
            val networkResult = response.data
            // The User is built field by field from the network model; zipCode is read from
            // userZipcode, and appUpdate is not part of User but goes to appUpdateRepository
            // below.
            val user = User(
                id = networkResult.id,
                firstName = networkResult.firstName,
                lastName = networkResult.lastName,
                email = networkResult.email,
                birthday = networkResult.birthday,
                last4DigitsOfPhoneNumber = networkResult.last4DigitsOfPhoneNumber,
                state = networkResult.state,
                city = networkResult.city,
                zipCode = networkResult.userZipcode,
                lifetimePointsEarned = networkResult.lifetimePointsEarned,
                gender = networkResult.gender,
                age = networkResult.age,
                singleCareNumber = networkResult.singleCareNumber,
                lifetimePrescriptionPointsEarned = networkResult.lifetimePrescriptionPointsEarned,
                createdDate = networkResult.createdDate,
                tosAcceptance = networkResult.tosAcceptance,
                pointsAvailableByApplication = networkResult.pointsAvailableByApplication,
                semaphores = networkResult.semaphores,
                deviceStatus = networkResult.deviceStatus,
                isCreatedUserIndicator = networkResult.isCreatedUserIndicator,
                active = networkResult.active,
                deactivatedReason = networkResult.deactivatedReason,
                phoneNumber = networkResult.phoneNumber,
                phoneNumberVerificationStatus = networkResult.phoneNumberVerificationStatus,
                lorlaTecStatus = networkResult.lorlaTecStatus,
                duplicateUnverifiedPhoneNumberStatus = networkResult.duplicateUnverifiedPhoneNumberStatus,
                signUpSource = networkResult.signUpSource,
                eligibleToLinkSocial = networkResult.eligibleToLinkSocial,
                placeholderEmail = networkResult.placeholderEmail
            )
            // The hash is taken before the next line overwrites isCreatedUserIndicator, so it
            // reflects the server's value of that field.
            cachedUserCount = user.hashCode()
            // The stored indicator is the caller's force flag, not the server's: refreshUser(true)
            // saves true even when the response said false.
            user.isCreatedUserIndicator = force
            userDao.insertUser(user)
            appUpdateRepository.setValue(networkResult.appUpdate)
            return user
        } else {
            return null
        }
    }

    /**
     * Runs on the IO context; it returns null both when there is no user id and when the table has
     * no row for it.
     */
    override suspend fun getUserFromDb(): User? = withContext(coroutineContextProvider.io()) {
        val userId = tokenRepository.getUserId() ?: return@withContext null
        userDao.getUserById(userId)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getUserFlow(): Flow<User?> {
        // transformLatest cancels an unfinished lookup when a new access token arrives, so only
        // the newest token's read is emitted.
        return tokenRepository.accessTokenFlow
            .transformLatest {
                val user = getUserFromDb()
                if (user != null){
                    emit(user)
                } else {
                    // A missing user gets one more database read, and that result is emitted even
                    // if it is still null, so each token value yields exactly one emission unless
                    // it is cancelled.
                    emit(getUserFromDb())
                }
            }
    }

    fun getLocalUserFlow(): Flow<UserLocalData> {
        return localDataSource.localUserFlow()
    }

    /** The saved merch shipping address (the local data source's; read by MerchDetailViewModel). */
    fun getShippingAddress() = localDataSource.shippingAddressFlow()

    suspend fun saveShippingAddress(address: com.eldatra.data.rewards.api.legacy.ShippingAddress) =
        localDataSource.saveShippingAddress(address)

    override suspend fun fetchUser(
        force: Boolean,
        userId: String
    ): DataState<User> {
        // force becomes the executor flag; mapSuccess turns a NetworkUser payload into a User with
        // toUser.
        val response = networkCallFactory.execute(force) { remoteDataSource.fetchUserById(userId) }
        return response.mapSuccess { networkUser: NetworkUser -> networkUser.toUser() }
    }

    /**
     * Returns the raw NetworkUser state without converting it; with no signed-in id it returns
     * UnknownErrorState(null) without calling the backend.
     */
    override suspend fun fetchUserDetails(): DataState<*> {
        val userId = tokenRepository.getUserId()
            ?: return DataState.ErrorState.UnknownErrorState<NetworkUser>(null)
        return networkCallFactory.execute(true) { remoteDataSource.fetchUserById(userId) }
    }

    override fun getUserId(): String? = tokenRepository.getUserId()

    override suspend fun getUserDiscoverData(): DataState<UserDiscoverDataResponse> {
        // With no user id this returns UnknownErrorState(null) and makes no request.
        val userId = getUserId() ?: return DataState.ErrorState.UnknownErrorState(null)
        return networkCallFactory.execute(true) { userDiscoverDataSuspend(userId) }
    }

    /**
     * Until [scope] ends, an email edit completed through Iterable re-enables push for the new
     * email; push is re-registered only when the event carries an email.
     */
    fun observeEvents(scope: CoroutineScope) {
        // The action is the decompiled suspend lambda (ObserveEventsContinuation: the event and its continuation).
        @Suppress("UNCHECKED_CAST")
        webSocketService.emailEditComplete()
            .onEach(ObserveEventsContinuation(null, this) as suspend (IterableEmailEditCompleteEvent) -> Unit)
            .launchIn(scope)
    }

    override suspend fun setFirstAppSession(isFirstSession: Boolean) {
        localDataSource.markAsFirstAppSession(isFirstSession)
    }

    /** The first-session flag setFirstAppSession stores (null until it is first written). */
    val firstAppSessionFlow: Flow<Boolean?> get() = localDataSource.firstAppSession()

    override suspend fun setUserStatus(status: User.DeviceStatus) {
        // With no user id this silently does nothing; otherwise only the status of that user's row
        // is updated.
        val userId = tokenRepository.getUserId() ?: return
        userDao.updateUserField(status, userId)
    }

    override suspend fun acceptPiiToS(): DataState<Void> {
        // With no user id, the error depends on connectivity: UnknownErrorState when a network is
        // available, NoConnectionState when it is not.
        val userId = tokenRepository.getUserId()
            ?: return if (ConnectionListener.isNetworkAvailable) DataState.ErrorState.UnknownErrorState(null) else DataState.ErrorState.NoConnectionState()
        val response = networkCallFactory.execute(true) {
            // An empty LorlaTec body is sent to the user-specific path.
            encryptedService.putLorlaTec(
                LorlaTec(),
                "/user/lorlaTec/$userId"
            )
        }

        return when {
            // Any status state, with or without a body, marks the stored terms status as accepted
            // and required; error states return without touching the database.
            response is DataState.StatusState -> {
                userDao.updateLorlaTec(userId, LorlaTecStatus(accepted = true, required = true))
                response
            }
            else -> response
        }
    }

    suspend fun handleDuplicateAccount(phoneNumber: PhoneNumber): DuplicateAccountResult {
        // The user id may be null here and is passed on as it is.
        val userId = tokenRepository.getUserId()
        val response = phoneVerificationRemoteDataSource.handleDuplicateAccount(userId, phoneNumber)
        // A body becomes DuplicateAccountResolved, a status with no body becomes
        // DuplicateAccountNoContent, and every other state becomes DuplicateAccountFailed.
        return when (response) {
            is DataState.StatusState.WithDataState -> DuplicateAccountResolved(response.data)
            is DataState.StatusState.WithoutDataState -> DuplicateAccountNoContent
            else -> DuplicateAccountFailed
        }
    }

    suspend fun updateDemographics(
        updateDemographicRequest: UpdateDemographicRequest,
        loader: Boolean
    ): DataState<User> {
        val userId = tokenRepository.getUserId() ?: return DataState.ErrorState.NoUserState()
        // loader is used twice: as the executor flag and, as the string "true" or "false", as the
        // request's third argument.
        val result = networkCallFactory.execute(loader) {
            encryptedService.updateDemographics(
                updateDemographicRequest,
                "/user/update-demographics/$userId",
                loader.toString()
            )
        }

        // Only a response with data updates the local data source, on the IO context; other states
        // are returned without any local change.
        if (result is DataState.StatusState.WithDataState) {
            withContext(coroutineContextProvider.io()) {
                localDataSource.updateUser(result.data)
            }
        }
        return result ?: DataState.ErrorState.NoUserState()
    }

    suspend fun updateUserInfo(
        updateDemographicRequest: UpdateDemographicRequest,
        force: Boolean
    ): DataState<User> {
        val userId = tokenRepository.getUserId() ?: return DataState.ErrorState.NoUserState()
        // Unlike updateDemographics, this uses putUserDemographics and always passes true to the
        // executor, while force is only sent as a string argument.
        val result = networkCallFactory.execute(true) {
            encryptedService.putUserDemographics(
                updateDemographicRequest,
                "/user/update-demographics/$userId",
                force.toString()
            )
        }

        if (result is DataState.StatusState.WithDataState) {
            withContext(coroutineContextProvider.io()) {
                localDataSource.updateUser(result.data)
            }
        }
        return result ?: DataState.ErrorState.NoUserState()
    }

    /**
     * Merges the latest user profile information from the server into the user persisted in the
     * database, keeping the local semaphores when the server sends none.
     *
     * @param user The [User] with the latest user profile information.
     */
    suspend fun mergeUpdatedUserDemographics(
        user: User
    ): User? {
        // The merge starts from the stored user, so every field not listed in the copy (points,
        // device status, dates and the like) keeps its local value.
        val localUserData = getUserFromDb()
        // A changed email turns off Iterable push. With no stored user, any non-null incoming
        // email also counts as changed.
        if (user.email != localUserData?.email) {
            iterable.pushDisabled = true
        }
        // Nothing is saved here; the caller gets the merged copy, or null when the database has no
        // user. For example, a server user with empty semaphores keeps the local semaphores.
        return localUserData?.copy(
            id = localUserData.id,
            firstName = user.firstName,
            lastName = user.lastName,
            email = user.email,
            birthday = user.birthday,
            last4DigitsOfPhoneNumber = user.last4DigitsOfPhoneNumber,
            state = user.state,
            city = user.city,
            zipCode = user.zipCode,
            gender = user.gender,
            semaphores = if (user.semaphores.isNullOrEmpty()) localUserData.semaphores else user.semaphores,
            phoneNumber = user.phoneNumber,
            lorlaTecStatus = user.lorlaTecStatus
        )
    }

    suspend fun requestPhoneOtp(
        launchSource: PhoneVerificationLaunchSource,
        phoneNumber: PhoneNumber
    ): DataState<Void> {
        val userId = tokenRepository.getUserId() ?: return DataState.ErrorState.NoUserState()
        // The request carries the raw phone value, the current Kount session id and the launch
        // source's analytics key.
        val phoneNumberDigits = phoneNumber._value
        val kountSessionId = kountRepository.getKountSessionId()
        val phoneOtpRequest = PhoneOtpRequest(
            phoneNumber = phoneNumberDigits,
            kountSessionId = kountSessionId,
            launchSource = launchSource.analyticsKey
        )
        return networkCallFactory.execute(true) {
            // The request is built outside execute, and the action object runs inside it, so the
            // executor's flag and error handling apply to the call itself.
            RequestPhoneVerificationOtpAction(launchSource, this@DefaultUserRepository, userId, phoneOtpRequest)()
        }
    }

    suspend fun verifyPhoneNumber(
        launchSource: PhoneVerificationLaunchSource,
        phoneNumber: PhoneNumber,
        otp: String
    ): DataState<Void> {
        val userId = tokenRepository.getUserId() ?: return DataState.ErrorState.NoUserState()
        val phoneNumberValue = phoneNumber._value
        val kountSessionId = kountRepository.getKountSessionId()
        val phoneVerificationRequest = PhoneVerificationRequest(
            phoneNumber = phoneNumberValue,
            otp = otp,
            kountSessionId = kountSessionId,
            launchSource = launchSource.analyticsKey
        )
        val result = networkCallFactory.execute(true) {
            // Both branches send the same path and request, with "false" as the second argument.
            val pathUrl = "/user/phoneNumber/$userId"
            // Social sign-up and abandon flows use a separate verification endpoint
            if (launchSource != PhoneVerificationLaunchSource.SocialSignup &&
                launchSource != PhoneVerificationLaunchSource.Abandon
            ) {
                encryptedService.postPhoneVerification(pathUrl, "false", phoneVerificationRequest)
            } else {
                encryptedService.putPhoneVerification(pathUrl, "false", phoneVerificationRequest)
            }
        }
        // Any status state counts as success. It logs the success event and then updates the
        // stored user: approved, verified, the new number, its last four digits ("5551234567"
        // gives "4567"), and the duplicate flag cleared.
        if (result is DataState.StatusState) {
            analytics.onFinished(AnalyticsEvent("phone_verification_success", mapOf("launch_source" to launchSource.analyticsKey)))
            userDao.getUserById(userId)?.copy(
                deviceStatus = User.DeviceStatus.APPROVED,
                phoneNumberVerificationStatus = User.PhoneNumberVerificationStatus.VERIFIED,
                phoneNumber = phoneNumber._value,
                last4DigitsOfPhoneNumber = phoneNumber._value.takeLast(n = 4),
                duplicateUnverifiedPhoneNumberStatus = false
            )?.let { updatedUser ->
                defaultLastLoginLocalDataSource.saveLastLogin(
                    phoneNumber = PhoneNumber(phoneNumber._value),
                    provider = defaultLastLoginLocalDataSource.lastLoginProvider(),
                )
                userDao.updateUser(updatedUser)
            }
        }
        // Only API errors are reported as failures, with their HTTP status; other error states,
        // such as no connection, return with no analytics event.
        if (result is DataState.ErrorState.ApiErrorState) {
            analytics.onFinished(PhoneVerificationFailedEvent(launchSource, result.httpStatus))
        }
        return result
    }

    /**
     * Marks the stored user as phone-verified and remembers the phone number as the last login
     * when the verification succeeded.
     *
     * @param result the outcome of the phone verification
     * @param phoneNumber the verified [PhoneNumber]
     * @param userId the user ID
     */
    internal suspend fun applyPhoneVerification(
        result: SealedEmptyStateMarker,
        phoneNumber: PhoneNumber,
        userId: String
    ) {
        // Only FallbackEmptyState counts as a successful verification; any other marker returns
        // without changing the database or the last login.
        if (result !is FallbackEmptyState) return
        // This applies the same update as verifyPhoneNumber on success. With no stored row for
        // userId, neither the last login nor the user is written.
        userDao.getUserById(userId)?.copy(
            deviceStatus = User.DeviceStatus.APPROVED,
            phoneNumberVerificationStatus = User.PhoneNumberVerificationStatus.VERIFIED,
            phoneNumber = phoneNumber._value,
            last4DigitsOfPhoneNumber = phoneNumber._value.takeLast(n = 4),
            duplicateUnverifiedPhoneNumberStatus = false
        )?.let { updatedUser ->
            defaultLastLoginLocalDataSource.saveLastLogin(
                phoneNumber = phoneNumber,
                provider = defaultLastLoginLocalDataSource.lastLoginProvider(),
            )
            userDao.updateUser(updatedUser)
        }
    }

    /** The contact preferences of [userId] (the SMS opt-in reads them). */
    suspend fun getLoggedInUserContactPreferences(userId: String): DataState<ContactPreferences> =
        networkCallFactory.execute(false) { contactPreferencesSuspend(userId) }

    /** Posts [preferences] for the logged-in user. */
    suspend fun updateLoggedInUserContactPreferences(preferences: ContactPreferences): DataState<Void> =
        networkCallFactory.execute(false) { UpdateContactPreferencesAction(this, preferences)() }
}
