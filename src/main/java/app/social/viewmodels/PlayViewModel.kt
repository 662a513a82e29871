package app.social.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rewards.model.RecentActivitySection
import app.rewards.state.BannerVisibility
import app.rewards.state.ContentState
import app.rewards.state.toCardState
import app.rewards.state.toState
import app.social.state.HomeScreenState.ActivityHubState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.PlayRepository

/**
 * The Play tab's view model, written from its pieces in this package (LoadMilestoneDataContinuation,
 * PlayUiStateContinuation, ...) with only what the Play screen (app.social.friends.SettingsScreen) uses: the activity hub
 * state loaded from the play repository's play tab. The pieces' other members (offer wall, playtime catalog, teaser,
 * points, capability manager) are not written: nothing in the start calls them.
 */
class PlayViewModel(
    internal val playRepository: PlayRepository,
) : ViewModel() {

    /**
     * Starts as Loading, so the screen shows the loader before the first load ends.
     */
    internal val bannerState = MutableStateFlow<ActivityHubState>(ActivityHubState.Loading)

    val uiState: StateFlow<ActivityHubState> = bannerState.asStateFlow()

    init {
        // The first load resets to Loading because there is no earlier content to keep.
        loadMilestoneData(resetState = true)
    }

    /**
     * LoadMilestoneDataContinuation's logic: Loading only on a reset (a refresh keeps the old content visible), Error when
     * the play tab doesn't load, else Success with the browse-games banner, the next-up catalog and the recent activity,
     * published in one assignment. Dropped: the piece's PlayAccessFlag check (no counterpart) and the completion-date prefix
     * of the recent-activity subtitles (DurationFormatter's other-version signature).
     */
    fun loadMilestoneData(resetState: Boolean) {
        // Each call launches its own coroutine, so with overlapping calls the last one to finish
        // sets the state.
        viewModelScope.launch {
            if (resetState) bannerState.value = ActivityHubState.Loading
            val playState = playRepository.getMilestonePlayTab()
            // A null play tab turns the whole hub into Error. A failed recent-activity section
            // marks only that section as Error.
            bannerState.value = if (playState == null) {
                ActivityHubState.Error
            } else {
                val recentActivity: ContentState = when (val section = playState.recentActivitySection) {
                    is RecentActivitySection.Empty -> ContentState.Empty(title = section.title, subtitle = section.subtitle)
                    is RecentActivitySection.Filled ->
                        ContentState.Filled(section.completedActivity.map { it.toCardState() }.toImmutableList())
                    is RecentActivitySection.Error -> ContentState.Error
                }
                // On Success the browse-games banner is always visible, the other banner always
                // hidden, and the see-more kill switch always off.
                ActivityHubState.Success(
                    gameCta = BannerVisibility.Visible(playState.browseGamesCta),
                    nonGameCta = BannerVisibility.Hidden,
                    nextUpState = playState.nextUpSection.toState(),
                    recentActivityState = recentActivity,
                    seeMoreKillSwitchEnabled = false,
                )
            }
        }
    }
}
