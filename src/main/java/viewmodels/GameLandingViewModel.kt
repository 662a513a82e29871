package viewmodels

import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import semaphores.SemaphoreFlagRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import playflags.SeeMoreKillSwitchFlag
import repository.PlayRepository
import app.rewards.state.MilestoneState

/**
 * The GameLandingViewModel is responsible for fetching milestone data specific
 * to an app, for a particular user.
 *
 * @param repository The repository used to resolve milestone landing data.
 * @param coroutineContextProvider The provider of the coroutine context added to
 * the viewModelScope when sharing the UI state.
 */
class GameLandingViewModel(
    internal val repository: PlayRepository,
    internal val coroutineContextProvider: CoroutineContextProvider,
    override val flagsUseCase: SemaphoreFlagRepository
) : ViewModel(), FlagsProvider {

    /**
     * The load actions write here; screens read uiState, which adds the kill-switch flag.
     */
    internal val mutableUiState = MutableStateFlow<MilestoneState>(MilestoneState.MilestoneLoading)
    /**
     * combine emits only after both sources have emitted, so uiState stays loading until the flag
     * flow emits. Upstream collection stops 5 s after the last subscriber leaves.
     */
    val uiState: StateFlow<MilestoneState> = mutableUiState.combine(
        SeeMoreKillSwitchFlag.accessFlow()
    ) { stateValue, isRefresh ->
        GameLandingUiStateCoroutine()
            .transform(stateValue, isRefresh)
    }.stateIn(
        scope = viewModelScope + coroutineContextProvider.mainContext(),
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = MilestoneState.MilestoneLoading
    )

    /**
     * Loads one app's landing data into mutableUiState on the IO context (GameDetailAppLoadAction; written for
     * GameDetailScreenContent's first load (false) and retry (true)).
     */
    fun loadGame(appId: String, forceRefresh: Boolean) {
        viewModelScope.launch(coroutineContextProvider.ioContext()) { GameDetailAppLoadAction(forceRefresh, this@GameLandingViewModel, appId)() }
    }

    /**
     * The flag repository itself is the FeatureFlags that this provider exposes.
     */
    fun getFeatureFlags(): FeatureFlags {
        return flagsUseCase
    }
}
