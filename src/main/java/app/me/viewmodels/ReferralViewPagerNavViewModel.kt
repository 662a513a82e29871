/*
 * Backs the referral pager by exposing localized tab titles, the current user, the referral status
 * with the users the current user referred, a swipe direction chosen by a flag, and one-shot page
 * events. On creation it loads the referral status once. It also keeps listening for points-earned
 * events and reacts to referral conversions. Share content and code entry are handled by helper
 * classes that are given this view model.
 */
package app.me.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsFilter
import app.analytics.SnowflakeEventFactory
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.referral.domain.RefreshAllReferralDataUseCase
import app.referral.domain.ReferralShareContentUseCase
import app.repos.continuations.PointsActivityRepository
import app.repos.continuations.ReferralHistoryFetch
import app.repos.continuations.ReferralRepository
import app.user.repository.DefaultUserRepository
import com.lanlevan.lanlevan.models.ReferralStatus
import com.lanlevan.lanlevan.models.points.PointsEarnedEvent
import com.lanlevan.lanlevan.referral.data.remote.models.RemoteReferredUsers
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint
import flags2.QrBrightnessDisabledFlag
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import localization.FetchLocalizationManager
import com.lanlevan.lanlevan.models.points.PointsEarnedEventType as ReceiptEventType
import semaphores.SemaphoreRepository

class ReferralViewPagerNavViewModel internal constructor(
    val entryPoint: InviteFriendsEntryPoint,
    private val snowflakeEventFactory: SnowflakeEventFactory,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val referralRepository: ReferralRepository,
    internal val referralShareContent: ReferralShareContentUseCase,
    internal val refreshAllReferralData: RefreshAllReferralDataUseCase,
    val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
    pointsActivityRepository: PointsActivityRepository,
    fetchLocalizationManager: FetchLocalizationManager,
    semaphores: SemaphoreRepository,
    userRepository: DefaultUserRepository,
) : ViewModel() {

    interface ReferralViewModelFactory {
        fun create(entryPoint: InviteFriendsEntryPoint): ReferralViewPagerNavViewModel
    }

    val inviteFriendsTabTitle = fetchLocalizationManager.getString("invite_friends_tab_title")
    val myReferralsTabTitle = fetchLocalizationManager.getString("my_referrals_tab_title")

    /**
     * Starts collecting at once and holds null until the user flow first emits.
     */
    val userInfo = userRepository.getUserFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val referralStatus = MutableLiveData<ReferralStatus>()
    /**
     * Exposes the same mutable LiveData, which loadReferralData posts to from background
     * coroutines.
     */
    val exposedReferralStatus = referralStatus

    val tabsEnabled = MutableLiveData<Boolean?>(null)

    /** What a page asks of the pager. */
    sealed interface Event {
        /** Show the invite friends tab. */
        object OnGoToInviteFriends : Event
    }

    /** The last event a page sent; the pager clears it once handled. */
    val event = MutableLiveData<Event?>(null)

    /**
     * Sets value, so it must be called on the main thread; an event that has not been cleared yet
     * is overwritten.
     */
    fun emitEvent(event: Event) {
        this.event.value = event
    }

    /**
     * -1 when QrBrightnessDisabledFlag is enabled, otherwise 1; read once at construction.
     */
    val swipeDirection =
        if (semaphores.isSemaphoreEnabled(QrBrightnessDisabledFlag.INSTANCE)) {
            -1f
        } else {
            1f
        }

    init {
        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            loadReferralData()
        }
        // Runs for the life of viewModelScope, independent of the one-time load above.
        pointsActivityRepository.webSocketService.pointsEarned().onEach(::onPointsEarnedEvent)
            .launchIn(viewModelScope + coroutineContextProvider.defaultContext())
    }

    private fun onPointsEarnedEvent(event: PointsEarnedEvent) {
        // Other event types are ignored; each conversion starts a new coroutine that runs
        // ReferralPointsEarnedHandler with this view model.
        if (event.pointsEarnedEventType == ReceiptEventType.REFERRAL_CONVERSION) {
            viewModelScope.launch(coroutineContextProvider.defaultContext()) {
                ReferralPointsEarnedHandler(this@ReferralViewPagerNavViewModel)()
            }
        }
    }

    // Loads the referral status, then the users referred by the current user
    internal suspend fun loadReferralData() {
        // A null status ends the load with nothing posted and no history fetch.
        val referralHttpResponse = referralRepository.getCurrentUserReferralStatus() ?: return
        // Carries over already loaded referred users so the first post does not clear the list
        // while the history is fetched.
        referralHttpResponse.referredUsers = referralStatus.value?.referredUsers
        referralStatus.postValue(referralHttpResponse)
        val userId = referralRepository.getUserId()
        // With no user id the chain yields null and the second post is skipped.
        userId?.let {
            referralRepository.networkCallFactory.execute(
                isCacheable = true,
                ReferralHistoryFetch(referralRepository, userId)::invoke
            )
        }?.let {
            // Any other result keeps the carried-over list, but the status is still posted again.
            if (it is DataState.StatusState.WithDataState<RemoteReferredUsers>) {
                referralHttpResponse.referredUsers = it.data.referredUsers
            }
            referralStatus.postValue(referralHttpResponse)
        }
    }

    /**
     * Both methods delegate to a helper constructed with this view model and invoked once.
     */
    suspend fun fetchShareContent() = ReferralShareContentFetcher(this)()

    suspend fun handleReferralCodeEntered() = ReferralCodeEnteredHandler(this)()
}
