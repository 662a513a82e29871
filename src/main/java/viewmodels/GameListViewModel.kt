package viewmodels

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import catalog.CatalogPlacement
import kotlinx.coroutines.launch
import app.infra.CoroutineContextProvider
import app.time.format.NumberFormats
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import usecase.playtime.PlaytimeLaunchUseCase
import repository.PlayRepository
import milestone.tab.MilestoneTab
import app.rewards.state.TabState

/**
 * The GameListViewModel is responsible for tracking the overall list of user apps with milestones,
 * and allowing the app to request more data if needed.
 *
 * @param playtimeLaunchUseCase The use case responsible for launching the PlayTime catalog.
 * @param repository The repository used to resolve milestone list data.
 * @param coroutineContextProvider The provider of the coroutine context added to
 * the viewModelScope when sharing the UI state.
 */
class GameListViewModel internal constructor(
    internal val playtimeLaunchUseCase: PlaytimeLaunchUseCase,
    internal val repository: PlayRepository,
    internal val fetchNumberFormatter: NumberFormats,
    internal val coroutineContextProvider: CoroutineContextProvider
) : ViewModel() {
    /**
     * Fixed at 0 and copied into every tab state this view model and its refresh use case emit.
     */
    internal val offset = 0
    /**
     * Keep this tab list in the same order as the loading tabs in GameListRefreshUseCase and
     * stateIn's initialValue, so the first frame doesn't change when sharing starts.
     */
    internal val mutableUiState = MutableStateFlow<TabState>(
        TabState.TabsContent.Loading(
            initialSelectedTabIndex = offset,
            visibleTabs = listOf(
                MilestoneTab.NextUpTab(null),
                MilestoneTab.CompletedTab,
                MilestoneTab.ExpiredTab
            )
        )
    )
    /**
     * Upstream collection stops 5 s after the last subscriber leaves, so a quick resubscribe keeps
     * the shared flow running. The initial loading value repeats the one in mutableUiState.
     */
    val uiState: StateFlow<TabState> = mutableUiState.stateIn(
        scope = viewModelScope + coroutineContextProvider.mainContext(),
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = TabState.TabsContent.Loading(
            initialSelectedTabIndex = offset,
            visibleTabs = listOf(
                MilestoneTab.NextUpTab(null),
                MilestoneTab.CompletedTab,
                MilestoneTab.ExpiredTab
            )
        )
    )

    /**
     * Opens the PlayTime catalog at [placement] (GameListCatalogLoadAction); [onComplete] runs once it launched. Written
     * for GameListScreenContent's browse-games button.
     */
    fun openCatalog(activity: Activity, placement: CatalogPlacement, onComplete: () -> Unit) {
        viewModelScope.launch { GameListCatalogLoadAction(this@GameListViewModel, activity, onComplete, placement)() }
    }

    /**
     * Reloads the game list on the IO context (GameListRefreshUseCase); [forceRefresh] shows the loading tabs first. Written
     * for GameListScreenContent's pull-to-refresh and retry.
     */
    fun refreshGames(forceRefresh: Boolean) {
        viewModelScope.launch(coroutineContextProvider.ioContext()) { GameListRefreshUseCase(forceRefresh, this@GameListViewModel)() }
    }

    /**
     * The screen's lifecycle events: each resume reloads the list without the loading tabs (the first one loads it).
     * Written for GameListScreen's lifecycle observer.
     */
    fun onLifecycleChangedEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) refreshGames(false)
    }
}
