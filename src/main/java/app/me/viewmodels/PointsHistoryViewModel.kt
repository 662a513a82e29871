package app.me.viewmodels

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines2.combineLatestEight
import app.featureflags2.LorriTecHistoryFlag
import app.listeners.ResultListener
import app.pointmenu.display.PointsActivityBadgeUseCase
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
import flags.accessFlow
import semaphores.FlagsUseCase
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository
import app.me.domain.GetMaskedPhoneNumber
import app.me.domain.SendDeviceVerificationEmailUseCase
import app.me.domain.IsEligibleForReferralEntryFlow
import app.me.domain.GetDeviceStatusWithEmailFlow
import app.clubs.cta.ClubsCtaLocationMetadata
import app.clubs2.ClubsCtaStateMapper
import app.notifications.SupportTicketNotificationStateHolder
import app.notifications.UserInboxUnreadNotificationStateHolder
import app.user.repository.DefaultUserRepository
import clubs.repository.ClubsCtaRepository
import me.profile.UpdatedProfilePhotoUseCase
import account.link.NotificationState
import account.link.UpdateMeUiState
import clubs.ui.cta.CtaState
import tracking.trackEvent

class PointsHistoryViewModel(
    private val dataStore: DataStore<Preferences>,
    private val sendDeviceVerificationEmail: SendDeviceVerificationEmailUseCase,
    private val analytics: ResultListener,
    private val getMaskedPhoneNumber: GetMaskedPhoneNumber,
    private val remoteConfig: RemoteConfig,
    private val semaphores: SemaphoreRepository,
    flagsUseCase: FlagsUseCase,
    userRepository: DefaultUserRepository,
    clubsCtaRepository: ClubsCtaRepository,
    clubsCtaStateMapper: ClubsCtaStateMapper,
    isEligibleForReferralEntryFlow: IsEligibleForReferralEntryFlow,
    getDeviceStatusWithEmailFlow: GetDeviceStatusWithEmailFlow,
    updatedProfilePhotoUseCase: UpdatedProfilePhotoUseCase,
    pointNotificationUseCase: PointsActivityBadgeUseCase,
    supportTicketNotificationStateHolder: SupportTicketNotificationStateHolder,
    unreadNotificationStateHolder: UserInboxUnreadNotificationStateHolder,
) : ViewModel(), RemoteConfigProvider, PromptSemaphoreProvider, FlagsProvider {

    /**
     * The flags use case is stored as the feature flags returned by getFlags.
     */
    private val flags: FeatureFlags = flagsUseCase

    val uiState: StateFlow<UpdateMeUiState>

    private var pendingJob: Job? = null


    init {
        //  user
        val userFlow = userRepository.userFlow()
        val userPhotoUpdateFlow = updatedProfilePhotoUseCase
            .photoUpdates

        // points
        val pointsFlow = userFlow
            .combine(userPhotoUpdateFlow, ::PointsAndUserFlow)

        // points hub
        val lorriTecNotificationFlow = pointNotificationUseCase
            .observeShowEducation()
            .combine(accessFlow(LorriTecHistoryFlag), ::LorriTecFlow)
            .stateIn(viewModelScope, SharingStarted.Eagerly, NotificationState.EmptyNotificationState)

        // Calls userFlow a second time instead of reusing userFlow above.
        val countryCodeFlow = MeUserStateFlow(
            userFlow = userRepository.userFlow()
        )

        val emailVerificationFlow =
            isEligibleForReferralEntryFlow
                .flow()

        val isNewUserFlow =
            ReferralEntryEligibilityFlow(
                isEligibleForReferralEntryFlow = emailVerificationFlow
            )

        val userDeviceStatusFlow = getDeviceStatusWithEmailFlow
            .flow()

        val deviceStateEmailVerificationFlow =
            DeviceVerificationFlow(
                userDeviceStatusFlow,
                this
            )

        // clubs cta
        val clubsCtaFlow = clubsCtaRepository
            .getClubsCtaDetailsForLocationFlow(
                trackingLocation = "me",
                location = emptySet(),
                ClubsCtaLocationMetadata.EMPTY
            )
            .let {
                ProgramListFlow(
                    clubsCtaFlow = it,
                    clubsCtaStateMapper = clubsCtaStateMapper
                )
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CtaState.ProgramListStateEmpty)

        // Waits for all eight flows to emit at least once, then maps their latest values into one
        // UI state.
        val meFlow = combineLatestEight(
            isNewUserFlow,
            // inbox
            unreadNotificationStateHolder.countFlow,
            deviceStateEmailVerificationFlow,
            pointsFlow,
            clubsCtaFlow,
            countryCodeFlow,
            lorriTecNotificationFlow,
            supportTicketNotificationStateHolder.state,
            MeUiStateMapper()
        )
        // Shows Loading until the combined flow first emits, and stops five seconds after the last
        // subscriber leaves.
        uiState = meFlow
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                UpdateMeUiState.Loading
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
            analytics.trackEvent("points_activity_education_complete")
        }
    }

    suspend fun hasSeenPointsEducation(): Boolean {
        // A missing key counts as false.
        return dataStore.dataStoreFlow(booleanPreferencesKey("new_points_history_education")).first() == true
    }

    override fun getRemoteConfig(): RemoteConfig {
        return remoteConfig
    }

    override fun getSemaphores(): SemaphoreRepository {
        return semaphores
    }

    override fun getFlags(): FeatureFlags {
        return flags
    }
}
