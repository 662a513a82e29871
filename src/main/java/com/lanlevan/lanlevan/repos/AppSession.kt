/*
 * Serves as the app's single session facade behind SessionProvider, forwarding calls to the user,
 * rewards, receipt, referral and token repositories, to remote config (with local overrides taking
 * priority), to shared preferences and to an in-memory cache. State shared across calls lives in
 * the cache keys "lastUser", "currentUserReferralCode" and "currentUserReferralStatus", and in the
 * flags offersStale and merchLoaded, which force one refetch after refreshSession. User data flows
 * from login or getUser through a repository fetch into the cached "lastUser", and
 * updateStoredUser merges later changes and posts UserUpdatedEvent. Sign-in, sign-up and
 * account-changing calls first collect a device session id, and they give up with a generic error
 * when none comes back. EventBus handlers, active between ON_START and ON_STOP, refresh the user
 * or drop cached referral data.
 */
package com.lanlevan.lanlevan.repos

import account.LogoutEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import auth.TokenRepository
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager
import com.lanlevan.lanlevan.models.ContactPreferences
import com.lanlevan.lanlevan.models.DeviceStatus
import com.lanlevan.lanlevan.models.DigitalStatusRequest
import com.lanlevan.lanlevan.models.Offer
import com.eldatra.data.offers.api.models.OfferBenefit
import com.lanlevan.lanlevan.models.PoliticalRegion
import com.lanlevan.lanlevan.models.ReferralStatus
import com.lanlevan.lanlevan.models.ReferredUsersResponse
import com.eldatra.user.data.api.models.TermsOfServiceAcceptance
import com.lanlevan.lanlevan.models.TermsOfServiceType
import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.models.UserCreation
import com.lanlevan.lanlevan.models.auth.EmailAuthTokenRequest
import com.lanlevan.lanlevan.models.auth.GoogleAuthTokenRequest
import com.lanlevan.lanlevan.models.auth.UserAuthenticationMethod
import com.lanlevan.lanlevan.models.brand.BrandDetailResponse
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequest
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequestTypes
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequestUnits
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateResponse
import com.lanlevan.lanlevan.models.receipt.ReceiptByDateRangeRequest
import com.lanlevan.lanlevan.models.receipt.ReceiptDateRangeType
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.lanlevan.lanlevan.models.rewards.Reward
import com.lanlevan.lanlevan.models.rewards.RewardCategory
import com.lanlevan.lanlevan.models.rewards.RewardRedemption
import com.lanlevan.lanlevan.models.rewards.meredith.MeredithSubscriptionBody
import com.lanlevan.lanlevan.repos.apiHelper.ApiError
import com.lanlevan.lanlevan.repos.apiHelper.Resource
import com.lanlevan.lanlevan.repos.params.ReceiptFlagParams
import com.lanlevan.lanlevan.utils.analytics.AnalyticsEventHandler
import com.kount.api.DataCollector
import core.Cache
import core.CrashReporter
import core.RemoteConfigDataStore
import core.RemoteConfigOverrideManager
import events.ConnectedEvent
import events.DisconnectedEvent
import events.SessionDestroyedEvent
import events.UserExpiredEvent
import events.UserRefreshedEvent
import events.UserUpdatedEvent
import extensions.registerSafely
import extensions.unregisterSafely
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import localization.LocaleUtils
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import org.joda.time.Instant
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import preferences.CommonPreferences
import referrals.ReferralCodeEntryFinishedEvent
import repositories.ReceiptRepository
import repositories.ReferralRepository
import repositories.RewardsRepository
import repositories.UserRepository
import session.SessionProvider
import java.util.HashSet
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no user data of its own beyond flags; user, referral and status values are read from and
 * written to the injected cache, so every instance sharing that cache sees the same session.
 */
class AppSession(
    private val rewardsRepository: RewardsRepository,
    private val userRepository: UserRepository,
    private val receiptRepository: ReceiptRepository,
    private val referralRepository: ReferralRepository,
    private val commonPreferences: CommonPreferences,
    private val remoteConfig: RemoteConfigDataStore,
    private val analyticsEventHandler: AnalyticsEventHandler,
    private val cache: Cache,
    private val tokenRepository: TokenRepository,
    private val eventBus: EventBus,
    private val remoteConfigOverrideManager: RemoteConfigOverrideManager,
    private val fetchLocalizationManager: FetchLocalizationManager
) : SessionProvider {

    /**
     * Set to the wall-clock millis each time getUser actually starts a remote fetch; calls that
     * return the local user leave it unchanged.
     */
    var lastUpdateTime: Long = 0
    private var loading: Boolean = false
    /**
     * Guards getUser against overlapping fetches: while true, every caller gets the local user
     * instead of starting another request.
     */
    private var userFetchInProgress = false
    private var badgeCount: Int? = null
    private var refreshPending: Boolean = false
    private var rewardsStale: Boolean = false
    /**
     * Starts at -1; destroySession posts 0 to it, and callers observe it through
     * getUnreadCountLive.
     */
    private val unreadCountLive: MutableLiveData<Int> = MutableLiveData(-1)
    private var initialized = true
    /**
     * When true, the next observeRewards or getRewards call forces a remote fetch and then clears
     * it; refreshSession sets it again.
     */
    private var offersStale: Boolean = true
    /**
     * Used as a staleness flag for reward categories: true forces getRewardCategories to refresh
     * once, after which it is cleared until refreshSession sets it again.
     */
    private var merchLoaded: Boolean = true

    /**
     * Records the acceptance on the cached user only when the server call succeeds, so a failed
     * request leaves local TOS state untouched; the repository response is returned either way.
     */
    override suspend fun acknowledgeTOS(type: TermsOfServiceType): Resource<TermsOfServiceAcceptance> {
        val acknowledgeResponse = userRepository.acknowledgeTermsOfService(type)
        if (acknowledgeResponse.isSuccess()) {
            recordTosAcceptance(type)
        }
        return acknowledgeResponse
    }

    /**
     * A non-null local override wins; a null override falls through to the remote config value.
     * The Int, Boolean and Double getters below follow the same order.
     */
    override fun getLongConfig(key: String): Long {
        return remoteConfigOverrideManager.getLongOverride(key) ?: remoteConfig.getLong(key)
    }

    override fun getBooleanConfig(key: String): Boolean {
        return remoteConfigOverrideManager.getBooleanOverride(key) ?: remoteConfig.getBoolean(key)
    }

    override fun getIntConfig(key: String): Int {
        return remoteConfigOverrideManager.getIntOverride(key) ?: remoteConfig.getInt(key)
    }


    override fun getDoubleConfig(key: String): Double {
        return remoteConfigOverrideManager.getDoubleOverride(key) ?: remoteConfig.getDouble(key)
    }

    /**
     * Thin wrappers over the shared SharedPreferences; the setters use apply(), so writes are
     * committed asynchronously and a read right after sees the in-memory value.
     */
    override fun getStringSetPreference(key: String, defaultValue: HashSet<String>?): Set<String>? {
        return commonPreferences.preferences.getStringSet(key, defaultValue)
    }

    override fun setStringSetPreference(key: String, set: HashSet<String>?) {
        commonPreferences.preferences.edit().putStringSet(key, set).apply()
    }

    override fun getStringPreference(key: String, defaultValue: String?): String? {
        return commonPreferences.preferences.getString(key, defaultValue)
    }

    override fun setStringPreference(key: String, value: String) {
        commonPreferences.preferences.edit().putString(key, value).apply()
    }

    override fun setIntPreference(key: String, value: Int) {
        commonPreferences.preferences.edit().putInt(key, value).apply()
    }

    override fun getBooleanPreference(key: String, defaultValue: Boolean): Boolean {
        return commonPreferences.preferences.getBoolean(key, defaultValue)
    }

    override fun getLongPreference(key: String, defaultValue: Long): Long {
        return commonPreferences.preferences.getLong(key, defaultValue)
    }

    override fun getIntPreference(key: String, defaultValue: Int): Int {
        return commonPreferences.preferences.getInt(key, defaultValue)
    }

    override fun setBooleanPreference(key: String, value: Boolean) {
        commonPreferences.preferences.edit().putBoolean(key, value).apply()
    }

    override fun setLongPreference(key: String, value: Long) {
        commonPreferences.preferences.edit().putLong(key, value).apply()
    }

    override fun removePreference(key: String) {
        commonPreferences.preferences.edit().remove(key).apply()
    }


    override fun getConfigString(key: String): String {
        return remoteConfig.getString(key) ?: ""
    }

    /**
     * Falls back to "[]" when the key has no string value, so JSON callers can parse an empty
     * array instead of handling null.
     */
    override fun getConfigJson(key: String): String {
        return remoteConfig.getString(key) ?: "[]"
    }

    override fun isSignedIn() = commonPreferences.isUserSignedIn()

    override fun isLoading() = loading

    override fun setLoading(value: Boolean) {
        loading = value
    }

    /**
     * Returns null without calling the repository when no user id is available; otherwise the
     * repository result, success or error, is passed through.
     */
    override suspend fun startRedemption(reward: Reward): Resource<RewardRedemption>? {
        val userId = getUserId() ?: return null
        return rewardsRepository.startRedemption(userId, reward.id)
    }

    override fun getOffers() = rewardsRepository.getOffers()
    override fun getOffersLive() = rewardsRepository.getOffersLive()
    override fun getFeaturedOffers() = rewardsRepository.getFeaturedOffers()

    override fun putCacheValue(key: String, value: Any) {
        cache.put(key, value)
    }

    override fun getCacheValue(key: String): Any? {
        return cache.get(key)
    }

    /**
     * With substitutions on, the literal two characters backslash-n become real newlines,
     * [REFERRAL_CODE] becomes the cached code or "your referral code", [PHONE] is the last user's
     * phone (or "xxxx") formatted with the localized "phone_number_format", and [EMAIL] becomes
     * the cached email or a fallback phrase. The nested lookup passes false so the format string
     * itself is not substituted again.
     */
    override fun getLocalizedString(key: String, performTextSubstitutions: Boolean): String = run {
        return@run fetchLocalizationManager.getString(key)
            .let {
                if (performTextSubstitutions) {
                    it.replace("\\n", "\n").replace(
                        "[REFERRAL_CODE]",
                        getCurrentUserReferralCode() ?: "your referral code"
                    )
                        .replace(
                            "[PHONE]", String.format(
                                getLocalizedString("phone_number_format", false),
                                getLastUser()?.phoneNumber ?: "xxxx"
                            )
                        ).replace("[EMAIL]", getLastUser()?.email ?: "your email address on file")
                } else {
                    it
                }
            }
    }

    override fun getFormattedString(key: String, quantity: Int, vararg formatArgs: Any): String =
        fetchLocalizationManager.getQuantityString(key, quantity, *formatArgs)

    override fun isRefreshPending() = refreshPending

    override fun setRefreshPending(value: Boolean) {
        refreshPending = value
    }

    /**
     * Forces a refresh if the caller asks or offers are stale, then clears offersStale as soon as
     * the LiveData is requested. With no user id, it returns a LiveData that already holds an
     * error resource.
     */
    override fun observeRewards(forceRefresh: Boolean): LiveData<Resource<List<Reward>>> {
        return (getUserId()?.run {
            rewardsRepository.getRewardsLiveData(this, forceRefresh || offersStale)
                .also { offersStale = false }
        } ?: MutableLiveData<Resource<List<Reward>>>(Resource.error(null)))
    }

    override fun getRewardCategories(forceRefresh: Boolean): LiveData<Resource<List<RewardCategory>>> {
        // Example: the first call after refreshSession has merchLoaded true, so it refreshes even
        // when forceRefresh is false; the next call with false can use the repository's cached
        // categories.
        return rewardsRepository.getRewardCategories(forceRefresh || merchLoaded).also { merchLoaded = false }
    }

    override fun getLastUser(): User? {
        return cache.get("lastUser") as? User
    }

    override fun getUserLive(
        forceRefresh: Boolean,
        createdIndicator: Boolean
    ): LiveData<Resource<User>> {
        // Wraps the repository stream so every emission carrying a user is merged into the cached
        // "lastUser" (and posts UserUpdatedEvent) before observers receive it; emissions without
        // data are forwarded unchanged.
        return MediatorLiveData<Resource<User>>().also { liveUser ->
            liveUser.addSource(
                userRepository.getUserLiveData(
                    forceRefresh,
                    createdIndicator
                )
            ) { usersResource ->
                usersResource.data?.let { updateStoredUser(it) }
                liveUser.value = usersResource
            }
        }
    }

    override suspend fun updateDigitalStatus(request: DigitalStatusRequest): Resource<Any> {
        return userRepository.updateDigitalStatus(request)
    }

    override suspend fun updateReceiptFlags(
        receiptId: String,
        receiptFlagParams: List<ReceiptFlagParams>
    ): Resource<RewardReceipt> {
        return receiptRepository.updateReceiptFlags(receiptId, receiptFlagParams)
    }

    override suspend fun getReceipts(showError: Boolean): Resource<List<RewardReceipt>>? {
        val userId = getUserId() ?: return null
        return receiptRepository.getReceipts(userId, showError)
    }

    /**
     * Asks for receipts by scanned date from seven days before today through today, both dates
     * formatted as yyyy-MM-dd; it returns null when no user id is available.
     */
    override suspend fun getRecentReceipts(): Resource<List<RewardReceipt>>? {
        val userId = getUserId() ?: return null
        val endDate = LocalDate.now()
        val sdf = DateTimeFormat.forPattern("yyyy-MM-dd")
        val startDate = endDate.minusDays(7)
        return receiptRepository.getReceiptsByDateRange(
            ReceiptByDateRangeRequest(
                startDate.toString(sdf),
                endDate.toString(sdf),
                userId,
                ReceiptDateRangeType.SCANNED_DATE
            )
        )
    }

    /**
     * Same date formatting as getRecentReceipts, but no range type is passed, so the request's own
     * default applies.
     */
    override suspend fun getReceiptsByRange(
        startDate: LocalDate,
        endDate: LocalDate
    ): Resource<List<RewardReceipt>>? {
        val userId = getUserId() ?: return null
        val sdf = DateTimeFormat.forPattern("yyyy-MM-dd")
        return receiptRepository.getReceiptsByDateRange(
            ReceiptByDateRangeRequest(
                startDate.toString(sdf),
                endDate.toString(sdf),
                userId
            )
        )
    }

    override suspend fun deleteReceipt(receiptId: String): Resource<Void> {
        return receiptRepository.deleteReceipt(receiptId)
    }

    override suspend fun archiveReceipt(receiptId: String): Resource<Void> {
        return receiptRepository.archiveReceipt(receiptId)
    }

    override suspend fun getPendingReceipts(): List<RewardReceipt>? {
        val userId = getUserId() ?: return null
        return receiptRepository.getPendingReceipts(userId).data
    }

    override suspend fun getReceipt(receiptId: String): Resource<RewardReceipt> {
        return receiptRepository.getReceipt(receiptId)
    }

    /**
     * Replaces the offers in the brand response with locally filtered offers whose brandIds
     * contain brandId; returns null when there is no user id or the response has no data.
     */
    override suspend fun getBrandDetails(brandId: String): BrandDetailResponse? {
        val userId = getUserId() ?: return null
        val brandDetailResponse = rewardsRepository.getBrandDetails(brandId, userId)
        return brandDetailResponse.data?.also {
            it.offers = getOffersForBrand(brandId)
        }
    }

    override suspend fun getRawPartnerBrands(): List<RawPartnerBrand> {
        return rewardsRepository.getRawPartnerBrands()
    }

    suspend fun getRewardsFromReferral(forceRefresh: Boolean): List<Reward>? {
        return rewardsRepository.getMerchRewards(forceRefresh)
    }

    /**
     * Serves rewards cached under the "Merch" key when that list is non-empty and neither
     * forceRefresh nor offersStale is set. Otherwise it fetches, clears offersStale even if the
     * response carries no data, and saves a successful list back under "Merch".
     */
    override suspend fun getRewards(forceRefresh: Boolean): List<Reward>? {
        val fetchedRewards = rewardsRepository.getCachedRewards(listOf("Merch"))
        if (!fetchedRewards.isNullOrEmpty() && !forceRefresh && !offersStale) {
            return fetchedRewards
        }
        val userId = getUserId() ?: return null
        val rewardsResource = rewardsRepository.lanleVan(userId)
        offersStale = false
        val rewards = rewardsResource.data ?: return null
        rewardsRepository.saveRewards(
            rewards,
            listOf("Merch")
        )
        return rewards
    }

    /**
     * Null results from either source count as empty lists; the two lists are concatenated as they
     * are, without removing duplicates.
     */
    override suspend fun getRewardsAndFetchMerch(forceRefresh: Boolean): List<Reward> {
        val rewards = getRewards(forceRefresh) ?: listOf()
        val referralMerch = getRewardsFromReferral(forceRefresh) ?: listOf()
        return rewards.plus(referralMerch)
    }

    override suspend fun getRewardsToPointLimit(pointLimit: Int): List<Reward>? {
        return getUserId()?.let { userId ->
            rewardsRepository.getRewardsToPointLimit(userId, pointLimit).data
        }
    }

    /**
     * Offers whose brandIds is null never match, because the null-safe contains yields null, which
     * is not equal to true.
     */
    override suspend fun getOffersForBrand(brandId: String): List<Offer> {
        return rewardsRepository.fetchOffers().filter {
            it.brandIds?.contains(brandId) == true
        }
    }

    override suspend fun getRelatedRawBrandsForOffer(offer: Offer): List<RawPartnerBrand> {
        return getRawPartnerBrands().filter {
            offer.hasBrand(it.id)
        }
    }

    /**
     * Cache-first: a cached status is returned with no request. On a miss, the fetched data (which
     * may be null) and its referral code are cached. The cached status is dropped by
     * destroySession(true), UserRefreshedEvent and ReferralCodeEntryFinishedEvent.
     */
    override suspend fun getCurrentUserReferralStatus(): ReferralStatus? {
        (cache.get("currentUserReferralStatus") as? ReferralStatus)?.run { return this }
        val uId: String = getUserId() ?: return null
        return referralRepository.getReferralStatus(uId).apply {
            cache.put("currentUserReferralStatus", this.data)
            this.data?.referralCode?.code?.also { cache.put("currentUserReferralCode", it) }
        }.data
    }

    override suspend fun getCurrentUserReferralHistory(): Resource<ReferredUsersResponse>? {
        val userId = getUserId() ?: return null
        return referralRepository.getReferralHistory(userId)
    }

    /**
     * Always asks for both TOTALS and TOTALS_BY_BUCKET over the inclusive day range, with days
     * formatted as yyyy-MM-dd.
     */
    override suspend fun getAggregateReceipts(
        calendarUnit: ReceiptAggregateRequestUnits,
        startDay: LocalDate,
        endDay: LocalDate
    ): Resource<ReceiptAggregateResponse>? {
        val userId = getUserId() ?: return null
        val sdf = DateTimeFormat.forPattern("yyyy-MM-dd")
        val receiptAggregateRequest = ReceiptAggregateRequest(
            calendarUnit,
            startDay.toString(sdf),
            endDay.toString(sdf),
            setOf(ReceiptAggregateRequestTypes.TOTALS, ReceiptAggregateRequestTypes.TOTALS_BY_BUCKET),
            userId
        )
        return receiptRepository.getAggregateReceipts(receiptAggregateRequest)
    }

    override suspend fun submitReceiptAggregate(request: ReceiptAggregateRequest): Resource<ReceiptAggregateResponse> {
        return receiptRepository.getAggregateReceipts(request)
    }

    /**
     * Always resets the unread count to 0 (postValue, so it can be called off the main thread) and
     * posts SessionDestroyedEvent. The cached user and referral entries are removed only when
     * destroyUser is true.
     */
    override fun destroySession(destroyUser: Boolean) {
        Logger.log("Destroying Session")
        getUnreadCountLive().postValue(0)
        if (destroyUser) {
            cache.remove("lastUser")
            cache.remove("currentUserReferralCode")
            cache.remove("currentUserReferralStatus")
        }
        eventBus.post(SessionDestroyedEvent())
    }

    override suspend fun getBenefitForOffer(offerId: String): OfferBenefit? {
        val offer = rewardsRepository.getOffer(offerId) ?: return null
        return offer.benefit
    }

    override fun clearPreferences() {
        commonPreferences.clear()
    }

    override suspend fun validateRedemptionRequest(validationCode: String): Resource<RewardRedemption>? {
        val userId: String = getUserId() ?: return null
        return rewardsRepository.validateRedemptionRequest(validationCode, userId)
    }

    /**
     * Marks offers and reward categories stale and clears stored rewards, so the next
     * observeRewards, getRewards and getRewardCategories calls each go to the network once.
     */
    override suspend fun refreshSession() {
        offersStale = true
        merchLoaded = true
        rewardsRepository.clearRewards()
    }

    override suspend fun getContactPreferences(): ContactPreferences? {
        val uId: String = getUserId() ?: return null
        return userRepository.getContactPreferences(uId).data
    }

    /**
     * Order matters: a missing user id returns an error before any device data is collected, and a
     * failed collection returns a generic error before the request is built. An email change is
     * refused, and an exception reported, when the cached user has a device status other than
     * APPROVED; a null status is let through.
     */
    override suspend fun updateUserInfo(body: UpdateDemographicRequest): Resource<User> {
        val userId = getUserId() ?: return Resource.error(ApiError(500, null, null))
        val kountSessionId = collectDeviceSessionId() ?: return Resource.genericError()

        if (body.email != null && this.getLastUser()?.deviceStatus != null && this.getLastUser()?.deviceStatus != DeviceStatus.APPROVED) {
            CrashReporter.logException(
                IllegalArgumentException("User attempted to update info on non-approved device"))
            return Resource.genericError()
        }
        body.deviceSessionId = kountSessionId
        val userResource = userRepository.updateUserInfo(userId, body)
        // On success, the new first name is stored only if it is not blank (see setUserFirstName),
        // and the email may be saved as the login identifier.
        userResource.data?.also {
            it.firstName?.let { name -> setUserFirstName(name) }
            saveLoginIdentifier(it.email, body.phone)
        }
        return userResource
    }

    override suspend fun updateContactPreferences(contactPreferences: ContactPreferences): Resource<Void> {
        // The request sent carries the current user id, which may be null, while the log line
        // prints the caller's original object.
        val updatedPrefs = contactPreferences.copy(userId = getUserId())
        Logger.log(contactPreferences.toString())
        return userRepository.updateContactPreferences(updatedPrefs)
    }

    override suspend fun updateDemographics(
        region: PoliticalRegion?,
        birthday: DateTime?,
        phoneNumber: String?,
        gender: User.Gender?,
        marketingOptIn: Boolean?
    ): Resource<User> {
        val userId = getUserId() ?: return Resource.error(ApiError(500, null, null))
        // The birthday is formatted as yyyy-MM-dd using the app locale, and the region is reduced
        // to its abbreviation; null inputs stay null in the request.
        val birthdayString = birthday?.toString("yyyy-MM-dd", LocaleUtils.getLocale())
        val regionString = region?.abbreviation
        val kountSessionId = collectDeviceSessionId() ?: return Resource.genericError()
        val updatedUser = UpdateDemographicRequest(
            phone = phoneNumber,
            dateOfBirth = birthdayString,
            birthday = birthday,
            gender = gender,
            state = regionString,
            deviceSessionId = kountSessionId,
            receiveEmailCampaigns = marketingOptIn
        )
        val userResource = userRepository.updateDemographics(userId, updatedUser)
        userResource.data?.also {
            saveLoginIdentifier(it.email, phoneNumber)
        }
        return userResource
    }

    override fun setUserFirstName(userFirstName: String) {
        if (userFirstName.isNotBlank()) {
            commonPreferences.saveUserFirstName(userFirstName)
        }
    }

    override suspend fun fetchDigitalStatus(request: DigitalStatusRequest): Resource<Any> {
        return userRepository.fetchDigitalStatus(request)
    }

    /**
     * Exchanges email and password plus a device session id for tokens, then force-refreshes the
     * user so the cache and analytics identity reflect the signed-in account. An auth failure
     * returns the token error without fetching the user.
     */
    override suspend fun login(email: String, password: String): Resource<User> {
        Logger.log("Login")
        val deviceSessionId = collectDeviceSessionId() ?: return Resource.genericError()
        val requestBody =
            EmailAuthTokenRequest(
                email,
                password,
                deviceSessionId
            )
        val authResponse = tokenRepository.loginWithEmail(requestBody)
        if (authResponse.hasSucceeded()) { // Success
            val usersResource = getUser(forceRefresh = true)
            usersResource.data?.also {
                analyticsEventHandler.identifyUser(it)
            }
            return usersResource
        } else {
            return Resource.error(authResponse.error)
        }
    }

    override suspend fun createUser(userCreation: UserCreation): Resource<User> {
        val kountSessionId =
            collectDeviceSessionId() ?: return Resource.genericError()
        userCreation.deviceSessionId = kountSessionId
        // After the account is created, the same credentials are sent through login, so the result
        // and its cache side effects are those of a normal email login.
        val creationResponse = userRepository.createUser(userCreation)
        if (creationResponse.isSuccess()) {
            return login(userCreation.email, userCreation.password).also {
                it.data?.also { user ->
                    analyticsEventHandler.identifyUser(user)
                }
            }
        } else {
            return Resource.error(creationResponse.error)
        }
    }

    override suspend fun loginViaFacebook(facebookId: String): Resource<User> {
        val optInIfEnabled = remoteConfig.getBoolean("marketing_email_opt_in_enabled_for_new_users")
            .takeIf { it }?.run { false }
        val authTokenResponse = tokenRepository.loginWithFacebook(facebookId, optInIfEnabled)
        if (authTokenResponse.isSuccess() && authTokenResponse.data != null) {
            val tokens = authTokenResponse.data as AuthTokens
            // The tokens' isNewUser value is passed on as createdIndicator so the user fetch knows
            // whether this sign-in created the account.
            return getUser(createdIndicator = tokens.isNewUser, forceRefresh = true).also {
                it.data?.also { user ->
                    analyticsEventHandler.identifyUser(user)
                }
            }
        } else {
            return Resource.error(authTokenResponse.error)
        }
    }

    override suspend fun loginViaGoogle(googleToken: String): Resource<User> {
        val optInIfEnabled = remoteConfig.getBoolean("marketing_email_opt_in_enabled_for_new_users")
            .takeIf { it }?.run { false }
        val fbRequest = GoogleAuthTokenRequest(googleToken, optInIfEnabled)
        val authTokenResponse = tokenRepository.loginWithGoogle(fbRequest)

        if (authTokenResponse.isSuccess() && authTokenResponse.data != null) {
            val tokens = authTokenResponse.data as AuthTokens
            return getUser(createdIndicator = tokens.isNewUser, forceRefresh = true).also {
                it.data?.also { user ->
                    analyticsEventHandler.identifyUser(user)
                }
            }
        } else {
            return Resource.error(authTokenResponse.error)
        }
    }

    /**
     * Example: with forceRefresh false and a local user present, the local user is returned with
     * no request. While another fetch is in progress, the local value is returned even when it is
     * null, wrapped as success. Only a finished result updates "lastUser" and the referral code
     * and releases the in-progress flag.
     */
    override suspend fun getUser(createdIndicator: Boolean, forceRefresh: Boolean): Resource<User> {
        val currentUser = userRepository.getLocalUser()
        if ((!forceRefresh && currentUser != null) || userFetchInProgress) {
            Logger.log("App Session getUser returning DB value $currentUser")
            return Resource.success(currentUser)
        }
        lastUpdateTime = System.currentTimeMillis()
        // The flag is cleared when the resource reports finished or the fetch throws, so a result
        // that is not finished keeps later callers on the local value.
        userFetchInProgress = true
        // The flag must be cleared before rethrowing; otherwise every later getUser call would
        // keep returning the local value.
        val userResource = try {
            userRepository.fetchUser(createdIndicator)
        } catch (e: Throwable) {
            userFetchInProgress = false
            throw e
        }
        Logger.log("AppSession getUser returned: ${userResource.status}")
        return userResource.apply {
            if (this.isFinished()) {
                cache.put("lastUser", this.data)
                this.data?.referralCode?.also { cache.put("currentUserReferralCode", it) }
                userFetchInProgress = false
            }
        }
    }

    override fun getCurrentUserReferralCode(): String? {
        return cache.get("currentUserReferralCode") as? String
    }

    override fun getStoredLanguage(): String {
        return commonPreferences.language
    }

    override fun getUserId(): String? {
        return userRepository.getUserId()
    }

    override suspend fun submitReceipt(
        receiptId: String,
        storeName: String,
        purchasedDate: DateTime,
        hr: Int,
        min: Int,
        receiptTotal: Double,
        receiptFlagParams: List<ReceiptFlagParams>
    ): Resource<RewardReceipt> {
        return receiptRepository.submitReceipt(
            receiptId,
            storeName,
            purchasedDate,
            hr,
            min,
            receiptTotal,
            receiptFlagParams
        )
    }

    override suspend fun saveUser(updatedUser: User, createdIndicator: Boolean) {
        userRepository.saveUser(updatedUser, createdIndicator)
    }

    /**
     * Every store goes through the cache, analytics identify and a UserUpdatedEvent, so listeners
     * see each change to the cached user.
     */
    fun storeUser(user: User) {
        cache.put("lastUser", user)
        analyticsEventHandler.identifyUser(user)
        eventBus.post(UserUpdatedEvent(user))
    }

    fun updateStoredUser(updatedUser: User) {
        // With no cached user, the incoming user is stored whole. Otherwise only the eight listed
        // profile fields and points are taken from it, and every other field of the cached user is
        // kept; a non-null referral code is also cached.
        val existingUser = getLastUser() ?: return run { storeUser(updatedUser) }
        updatedUser.also { user ->
            /* Only update the given params */
            storeUser(
                existingUser.copy(
                    firstName = user.firstName,
                    lastName = user.lastName,
                    email = user.email,
                    birthday = user.birthday,
                    phoneNumber = user.phoneNumber,
                    state = user.state,
                    gender = user.gender,
                    points = user.points
                ).also {
                    user.referralCode?.also { cache.put("currentUserReferralCode", it) }
                }
            )
        }
    }

    override fun getUnreadCountLive() = unreadCountLive
    override fun getBadgeCount() = badgeCount

    override fun setBadgeCount(count: Int?) {
        badgeCount = count
    }

    fun isOffersStale() = offersStale

    fun setOffersStale(set: Boolean) {
        offersStale = set
    }

    override fun isRewardsStale() = rewardsStale

    override fun setRewardsStale(set: Boolean) {
        rewardsStale = set
    }

    /**
     * Reads the companion-level flag, so every instance reports the same connectivity, driven by
     * ConnectedEvent and DisconnectedEvent.
     */
    override fun isConnected() = networkConnected

    override fun isInitialized(): Boolean {
        return initialized
    }

    override fun setInitialized(value: Boolean) {
        initialized = value
    }

    /**
     * Writes the email to "last_login" only when the method derived from that same preference is
     * EMAIL; otherwise nothing is stored.
     */
    override fun saveLoginIdentifier(email: String?, username: String?) {
        val authMethod = getLastLoginMethod()
        if (email != null && authMethod == UserAuthenticationMethod.EMAIL) {
            setStringPreference("last_login", email)
        }
    }

    fun isMerchLoaded() = merchLoaded

    fun setMerchLoaded(set: Boolean) {
        merchLoaded = set
    }

    override fun getLastLoginMethod(): UserAuthenticationMethod {
        val lastLogin = getStringPreference("last_login", null)
        return UserAuthenticationMethod.fromValue(lastLogin)
    }

    override suspend fun redeemMagazine(
        rewardId: String,
        firstName: String,
        lastName: String,
        street: String,
        street2: String,
        city: String,
        state: String,
        zip: String
    ): Resource<Void> {
        // A failed device data collection aborts before any request is made.
        val deviceSessionId =
            collectDeviceSessionId() ?: return Resource.genericError()

        val userId: String = getUserId() ?: ""

        val subscription = MeredithSubscriptionBody(
            rewardId,
            deviceSessionId,
            userId,
            firstName,
            lastName,
            street,
            street2,
            city,
            state,
            zip
        )

        // On success, UserExpiredEvent is posted, which triggers a forced background refetch of
        // the user through userExpiredEvent.
        val resource = rewardsRepository.redeemMagazine(subscription)
        if (resource.isSuccess()) {
            eventBus.post(UserExpiredEvent())
        }
        return resource
    }

    /**
     * Does nothing when there is no cached user or the terms type was already accepted. Otherwise
     * it appends an acceptance stamped with the current instant and passes the user through
     * updateStoredUser, which posts UserUpdatedEvent.
     */
    fun recordTosAcceptance(tosType: TermsOfServiceType) {
        val fetchUser = getLastUser() ?: return
        if (fetchUser.hasAcceptedTerms(tosType)) {
            return
        }
        val user = getLastUser() ?: return
        user.termsOfServiceAcceptances =
            user.termsOfServiceAcceptances.run {
                plus(
                    TermsOfServiceAcceptance(
                        Instant.now(),
                        tosType,
                        null
                    )
                )
            }
        updateStoredUser(user)
    }

    suspend fun collectDeviceSessionId(): String? {
        // A fresh random UUID with its dashes removed gives a 32-character id for each call, so
        // every sign-in or update gets its own device session.
        val localSessionId = UUID.randomUUID().toString().replace("-", "")
        // Suspends until Kount has finished collecting device data for this session
        return suspendCoroutine { continuation ->
            DataCollector.getInstance().collectForSession(
                localSessionId,
                object : DataCollector.CompletionHandler {
                    // Resumes with the id reported by the collector, which callers use as
                    // deviceSessionId.
                    override fun completed(sessionID: String?) {
                        continuation.resume(sessionID)
                    }

                    override fun failed(sessionID: String?, error: DataCollector.Error?) {
                        // A failure resumes with null, which every caller here turns into a
                        // generic error.
                        continuation.resume(null)
                    }
                }
            )
        }
    }

    /**
     * After a user refresh, the cached user is merged with the new data and the cached referral
     * status is dropped, so the next getCurrentUserReferralStatus refetches it.
     */
    @Subscribe
    fun onUserRefreshedEvent(event: UserRefreshedEvent) {
        updateStoredUser(event.user)
        cache.remove("currentUserReferralStatus")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        EventBus.getDefault().registerSafely(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        EventBus.getDefault().unregisterSafely(this)
    }

    @Subscribe
    fun userExpiredEvent(event: UserExpiredEvent) {
        // Runs in GlobalScope, so the forced refetch is tied to no lifecycle and continues after
        // the caller goes away.
        GlobalScope.launch {
            getUser(false, forceRefresh = true)
            Logger.log("User updated")
        }
    }

    @Subscribe
    fun onConnected(event: ConnectedEvent) {
        networkConnected = true
    }

    @Subscribe
    fun onDisconnected(event: DisconnectedEvent) {
        networkConnected = false
    }

    @Subscribe
    fun onUserLogout(logOutEvent: LogoutEvent) =
        destroySession()

    @Subscribe
    fun onUserFinishedReferralCodeEntry(event: ReferralCodeEntryFinishedEvent) {
        cache.remove("currentUserReferralStatus")
    }

    companion object {
        /**
         * Shared by all instances and starts as true, so isConnected reports connected until a
         * DisconnectedEvent arrives.
         */
        var networkConnected = true
    }
}
