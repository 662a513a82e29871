package app.me.viewmodels

import account.link.ContentKind
import account.link.MeScreenState
import account.link.NotificationState
import account.link.ReferralCodeEntryState
import account.link.ScreenState
import analytics2.AnalyticsEvent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.NavGraphMainDirections
import androidx.lifecycle.viewModelScope
import app.featureflags2.LorriTecHistoryFlag
import app.listeners.ResultListener
import app.pendingresult.FeedState
import app.pointmenu.display.PointsActivityNotificationBadgeUseCase
import app.ui.util.dataStoreFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository
import app.me.domain.GetMaskedPhoneNumber
import app.me.domain.IsEligibleForReferralEntryFlow
import app.notifications.SupportTicketNotificationStateHolder
import app.notifications.UserInboxUnreadNotificationStateHolder
import app.user.repository.DefaultUserRepository

/**
 * The Me tab's view model (MeScreen's uiState). Its calls of another version are pointed at the pieces that exist:
 * userFlow() -> DefaultUserRepository.getUserFlow(), PointsActivityBadgeUseCase.observeShowEducation() ->
 * PointsActivityNotificationBadgeUseCase(), flags.accessFlow -> the FlagsProvider accessFlow, trackEvent -> onFinished,
 * UpdateMeUiState (the account details screen's state) -> MeScreenState, combineLatestEight -> combine.
 */
class PointsHistoryViewModel(
    private val dataStore: DataStore<Preferences>,
    val analytics: ResultListener,
    private val getMaskedPhoneNumber: GetMaskedPhoneNumber,
    override val remoteConfig: RemoteConfig,
    override val semaphores: SemaphoreRepository,
    flagsUseCase: FeatureFlags,
    userRepository: DefaultUserRepository,
    isEligibleForReferralEntryFlow: IsEligibleForReferralEntryFlow,
    pointNotificationUseCase: PointsActivityNotificationBadgeUseCase,
    supportTicketNotificationStateHolder: SupportTicketNotificationStateHolder,
    unreadNotificationStateHolder: UserInboxUnreadNotificationStateHolder,
) : ViewModel(), RemoteConfigProvider, PromptSemaphoreProvider, FlagsProvider {

    /**
     * The flags use case is stored as the feature flags returned by getFlags.
     */
    override val flagsUseCase: FeatureFlags = flagsUseCase

    val uiState: StateFlow<MeScreenState>

    /** The markPointsEducationSeen run started by the last pause (ViewModelLifecycleObserver). */
    var pendingJob: Job? = null

    init {
        //  user
        val userFlow = userRepository.getUserFlow()

        // points hub: the badge shows only while the points history flag is on
        val lorriTecNotificationFlow = pointNotificationUseCase()
            .combine(LorriTecHistoryFlag.instance.accessFlow()) { showEducation, enabled ->
                pointsHistoryStateCollector(this, showEducation, enabled)
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, NotificationState.EmptyNotificationState.INSTANCE)

        // Calls userFlow a second time instead of reusing userFlow above.
        val ralraNorFlow = MeUserStateFlow(userRepository.getUserFlow())

        // A support ticket with an update marks the help center row.
        val helpCenterFlow = supportTicketNotificationStateHolder.state

        // The referral code entry row shows while the user may still enter a code.
        val referralEntryFlow = isEligibleForReferralEntryFlow.flow()

        // Waits for all flows to emit at least once, then maps their latest values into one UI state.
        val meFlow = combine(
            userFlow,
            // inbox
            unreadNotificationStateHolder.countFlow,
            helpCenterFlow,
            ralraNorFlow,
            lorriTecNotificationFlow,
        ) { user, inbox, tickets, ralraNor, pointsHistory ->
            MeScreenState.Content(
                user = user,
                notifications = inbox,
                helpCenter = if (tickets is FeedState.Visible) ContentKind.ContentKindSecond.INSTANCE
                    else ContentKind.ContentKindFirst.INSTANCE,
                ralraNor = ralraNor,
                pointsHistory = pointsHistory,
                referralCodeEntry = ReferralCodeEntryState.Hidden,
                galsaVex = ScreenState.DefaultScreenState.DEFAULT,
            )
        }.combine(referralEntryFlow) { content, eligible ->
            content.copy(referralCodeEntry = if (eligible) ReferralCodeEntryState.Visible else ReferralCodeEntryState.Hidden)
        }
        // Shows Loading until the combined flow first emits, and stops five seconds after the last
        // subscriber leaves.
        uiState = meFlow
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                MeScreenState.Loading
            )
    }

    /**
     * Clears the points history education flag when it is set and records the completion.
     */
    suspend fun markPointsEducationSeen() {
        // Reads only the current stored value; a missing key gives null and is treated as not set.
        val hasSeen = dataStore.dataStoreFlow(booleanPreferencesKey("new_points_history_education")).first()
        // Resets the flag only when it is true, so the completion event is recorded once per set
        // flag.
        if (hasSeen == true) {
            dataStore.edit { dataStore ->
                dataStore[booleanPreferencesKey("new_points_history_education")] = false
            }
            analytics.onFinished(AnalyticsEvent("points_activity_education_complete"))
        }
    }

    /** The points history row: the education is marked seen, then the points hub (the points history flag's screen) opens. */
    suspend fun launchNavigation(navController: NavController) {
        markPointsEducationSeen()
        NavigationHelper.navigate(navController, NavGraphMainDirections.lorriTecEmptyAction())
    }

    suspend fun hasSeenPointsEducation(): Boolean {
        // A missing key counts as false.
        return dataStore.dataStoreFlow(booleanPreferencesKey("new_points_history_education")).first() == true
    }
}
