/*
 * Home screen state has two separate sealed branches, user state and activity hub state, each with
 * its own Loading, Error and content cases, so each branch can be matched on its own.
 */
package app.social.state

import app.rewards.state.BannerVisibility
import app.rewards.state.CatalogState
import app.rewards.state.ContentState as RecentActivityState

sealed interface HomeScreenState {

    sealed interface HomeUserState: HomeScreenState {

        data object Loading : HomeUserState

        data object Error : HomeUserState

        /**
         * Every flag defaults to false, so a bare NewUser() shows no disclaimer and no catalog.
         */
        data class NewUser(
            val isDisclaimerVisible: Boolean = false,
            val showPlaytimeAppsCatalog: Boolean = false,
            val hasCompletedTask: Boolean = false
        ) : HomeUserState

        data class ExistingUser(
            val totalPoints: String,
            val playActivityState: PlayActivityState,
            val showPlaytimeAppsCatalog: Boolean
        ) : HomeUserState
    }

    sealed interface ActivityHubState: HomeScreenState {

        data object Loading : ActivityHubState

        data object Error : ActivityHubState

        data class Success(
            val gameCta: BannerVisibility,
            val nonGameCta: BannerVisibility,
            val nextUpState: CatalogState,
            val recentActivityState: RecentActivityState,
            val seeMoreKillSwitchEnabled: Boolean
        ) : ActivityHubState
    }
}
