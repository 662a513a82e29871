package app.helpcenter2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.helpcenter3.HelpCenterDestination
import app.helpcenter3.HelpCenterUiState
import app.support.zendesk.SupportTicketManager
import app.user.repository.DefaultUserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import semaphores.SemaphoreFlagRepository
import app.websocket.events2.FlagsProvider

internal class HelpCenterComposeViewModel(
    userRepository: DefaultUserRepository,
    val supportTicketManager: SupportTicketManager,
    override val flagsUseCase: SemaphoreFlagRepository,
) : ViewModel(),
    FlagsProvider {

    /** The page the landing screen asked for; the screen routes there and sets it back to the landing page. */
    val mutableState =
        MutableStateFlow<HelpCenterDestination>(HelpCenterDestination.LandingDestination.INSTANCE)
    val state = mutableState.asStateFlow()

    /**
     * Combines the user's approval status with whether there are unread support tickets into a single
     * [HelpCenterUiState], shared while subscribed with a 5-second stop timeout.
     */
    val uiState =
        combine(
            ApprovedUserFlow(userRepository.getUserFlow()),
            PositiveCountFlow(supportTicketManager.badgeCountFlow),
        ) { isApprovedUser, hasUnreadTickets ->
            HelpCenterUiState(isApprovedUser, hasUnreadTickets)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = HelpCenterUiState(false, false),
        )

    fun onContactUsClicked() {
        mutableState.value = HelpCenterDestination.SupportDataCollectionDestination.INSTANCE
    }

    /** The tickets page is about to show them: the unread badge is cleared first. */
    fun onMyTicketsClicked() {
        supportTicketManager.publishBadgeCount(0)
        mutableState.value = HelpCenterDestination.MyTicketsDestination.INSTANCE
    }

    fun onSupportVideosClicked() {
        mutableState.value = HelpCenterDestination.SupportVideoDestination.INSTANCE
    }

    fun onFaqClicked() {
        mutableState.value = HelpCenterDestination.SupportFaqDestination.INSTANCE
    }

    fun onTermsOfServiceClicked() {
        mutableState.value = HelpCenterDestination.TermsOfServiceDestination.INSTANCE
    }

    fun onPrivacyClicked() {
        mutableState.value = HelpCenterDestination.PrivacyDestination.INSTANCE
    }
}
