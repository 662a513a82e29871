package app.helpcenter2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.helpcenter3.HelpCenterDestination
import app.helpcenter3.HelpCenterUiState
import app.support.zendesk.SupportTicketManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import semaphores.SemaphoreFlagRepository
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import usecase.playtime.UserRepository

internal class HelpCenterComposeViewModel(
    userRepository: UserRepository,
    private val supportTicketManager: SupportTicketManager,
    flagsUseCase: SemaphoreFlagRepository,
) : ViewModel(),
    FlagsProvider {

    /**
     * The injected flag repository is exposed directly as the feature flags.
     */
    override val featureFlags: FeatureFlags = flagsUseCase

    private val _state =
        MutableStateFlow<HelpCenterDestination>(HelpCenterDestination.LandingDestination)
    val state = _state.asStateFlow()

    /**
     * Combines the user's approval status with whether there are unread support tickets into a single
     * [HelpCenterUiState], shared while subscribed with a 5-second stop timeout.
     */
    val uiState =
        combine(
            ApprovedUserFlow(userRepository.userFlow()),
            PositiveCountFlow(supportTicketManager.badgeCountFlow),
        ) { isApprovedUser, hasUnreadTickets ->
            HelpCenterUiState(
                isApprovedUser = isApprovedUser,
                hasUnreadTickets = hasUnreadTickets,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = HelpCenterUiState(
                isApprovedUser = false,
                hasUnreadTickets = false,
            ),
        )
}
