/*
 * Drives a club settings screen through one StateFlow of ClubsScreenUiState, which starts in
 * Loading. Construction loads the settings and then sends a start analytics event, and reload
 * repeats the load after resetting to Loading. leaveClub works only from a Success state: it opts
 * out, sends an opt-out event, refreshes the discover sections and the CTA details, and ends in
 * Left. Each analytics callback reads club info that a successful settings load stored in the two
 * observers.
 */
package clubs.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.club.events.ClubInfo
import app.collection.DiscoverSection
import app.connectivity.ConnectionListener
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.requests.StringMapRequestWithCode

import clubs.repository.ClubsCtaRepository
import clubs.repository.ClubsSignupRepository
import clubs.repository.OptOutOfClubRequest
import clubs.repository.SettingsDetailsRequest

import clubs.ui.cta.ClubsScreenLoading
import clubs.ui.cta.ClubsScreenStates
import clubs.ui.cta.ClubsScreenUiState

import com.eldatra.core.common.extensions.mapOfNotNull

import discover.refresh.RefreshDiscoverUseCase

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClubsSettingsViewModel constructor(
    private val clubId: String,
    private val analyticsEventHandler: ResultListener,
    internal val coroutineContextProvider: CoroutineContextProvider,
    private val clubsSettingsRepository: ClubsSignupRepository,
    private val clubsCtaRepository: ClubsCtaRepository,
    private val refreshDiscover: RefreshDiscoverUseCase
) : ViewModel() {

    /**
     * Holding Loading from the start means the screen shows loading before the first refresh in
     * init finishes.
     */
    private val mutableState = MutableStateFlow<ClubsScreenUiState>(ClubsScreenLoading)
    val state: StateFlow<ClubsScreenUiState> = mutableState.asStateFlow()
    private val noopObserver = NoopObserver()
    private val settingsObserver = SettingsObserver()
    /**
     * Each successful load gives both observers the same club info; noopObserver feeds the start
     * event and settingsObserver feeds the opt-out event.
     */
    private val observers = listOf(noopObserver, settingsObserver)

    init {
        viewModelScope.launch {
            // Passes false because the state is already Loading, and runs before the start event
            // so the observers can hold club info if the load succeeds.
            refreshSettings(false)
            noopObserver.withClubInfo { clubId, clubName, clubPrefix ->
                analyticsEventHandler.onFinished(
                    StringMapRequestWithCode(
                        "loyalty_settings_start",
                        mapOfNotNull("club_id" to clubId, "club_name" to clubName, "location" to null),
                        "${clubPrefix}_settings_start"
                    )
                )
            }
        }
    }

    /**
     * Maps the request result to a state: data gives Loaded and fills both observers, no
     * connection gives NoConnection, and any other result gives Error.
     */
    internal suspend fun refreshSettings(reset: Boolean) {
        if (reset) mutableState.value = ClubsScreenLoading
        val nextState = when (val result = SettingsDetailsRequest(clubsSettingsRepository, clubId)()) {
            is DataState.StatusState.WithDataState -> {
                val data = result.data
                observers.forEach { it.setClubInfo(clubId, data.clubIdentifier, data.clubPrefix) }
                ClubsScreenUiState.Success.Loaded(data)
            }
            is DataState.ErrorState.NoConnectionState -> ClubsScreenStates.NoConnection
            else -> ClubsScreenStates.Error
        }
        // The state is published once, after the observers have been updated.
        mutableState.value = nextState
    }

    fun leaveClub() {
        viewModelScope.launch {
            // Leaving needs the loaded settings, so any state that is not Success turns into
            // Error.
            if (state.value !is ClubsScreenUiState.Success) {
                mutableState.value = ClubsScreenStates.Error
                return@launch
            }

            // The state is captured before it is replaced by Loading, so the settings stay
            // available for every later state.
            val optOutState = state.value as ClubsScreenUiState.Success

            mutableState.value = ClubsScreenLoading

            // Short pause before the connectivity check.
            delay(100L)

            // When there is no network, the request is skipped and the screen moves to Leaving
            // with the captured settings.
            if (!ConnectionListener.isNetworkAvailable) {
                mutableState.value = ClubsScreenUiState.Success.Leaving(optOutState.settings)
                return@launch
            }

            val optOutResult = withContext(coroutineContextProvider.defaultContext()) {
                OptOutOfClubRequest(clubsSettingsRepository, clubId)()
            }

            // Any result that is not a StatusState counts as a failure: no connection restores
            // Loaded, and every other failure gives Leaving.
            if (optOutResult !is DataState.StatusState) {
                if (optOutResult is DataState.ErrorState.NoConnectionState) {
                    mutableState.value = ClubsScreenUiState.Success.Loaded(optOutState.settings)
                } else {
                    mutableState.value = ClubsScreenUiState.Success.Leaving(optOutState.settings)
                }
                return@launch
            }

            // The analytics event, the discover refresh and the CTA refresh run in order on the
            // default context before Left is published.
            withContext(coroutineContextProvider.defaultContext()) {
                // Fire an Analytics event
                settingsObserver.withClubInfo { clubId, clubName, clubPrefix ->
                    analyticsEventHandler.onFinished(
                        StringMapRequestWithCode(
                            "loyalty_optout",
                            mapOfNotNull("club_id" to clubId, "club_name" to clubName),
                            "${clubPrefix}_optout"
                        )
                    )
                }
                // Reload data now we have opted out
                refreshDiscover(elements = setOf(DiscoverSection.CLUBS, DiscoverSection.OFFERS))
                clubsCtaRepository.refreshClubsCtaDetails("opt-out", clubId, "me")
            }

            mutableState.value = ClubsScreenUiState.Success.Done.Left(optOutState.settings)
        }
    }

    fun reload() {
        viewModelScope.launch {
            // Passing true shows Loading while the request runs.
            refreshSettings(true)
        }
    }

    private inner class NoopObserver : ClubInfo()
    private inner class SettingsObserver : ClubInfo()

    /**
     * Each view model is built for one club id, which stays fixed for that instance.
     */
    fun interface Factory {
        fun create(clubId: String): ClubsSettingsViewModel
    }
}
