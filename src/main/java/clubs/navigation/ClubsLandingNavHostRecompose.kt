/*
 * Captures the landing flow's state and callbacks as fields, so they can travel as one object and
 * be drawn later by calling invoke from a composable context. invoke forwards every field
 * unchanged to ClubsLandingNavHost, with named arguments. The only renaming is sortChipClick,
 * which goes to the host's sortChipClicked parameter.
 */
package clubs.navigation

import androidx.compose.runtime.Composable
import clubs.signup2.ClubsLandingState
import com.lanlevan.lanlevan.clubs.fragments.ClubsLandingDiscoverAction
import clubsactions.ClubsLandingOfferSortAction
import com.lanlevan.lanlevan.clubs.fragments.ClubsLandingBackAction
import com.lanlevan.lanlevan.clubs.fragments.ClubsLandingOfferReactionAction
import com.lanlevan.lanlevan.clubs.fragments.ClubsLandingOpenUrlAction
import com.lanlevan.lanlevan.clubs.fragments.ClubsReactionListAction
import reload.ReloadAction

class ClubsLandingNavHostRecompose(
    val state: ClubsLandingState,
    val onNavigateDeepLink: ClubsLandingOpenUrlAction,
    val onOfferClick: (String) -> Unit,
    val sortChipClick: ClubsLandingOfferSortAction,
    val onReactionIconClick: ClubsLandingDiscoverAction,
    val onReactionAvatarClick: ClubsReactionListAction,
    val onOfferReactionClick: ClubsLandingOfferReactionAction,
    val onBackClick: ClubsLandingBackAction,
    val onNavigateWebView: (String, String) -> Unit,
    val onReload: ReloadAction,
) {
    @Composable
    fun invoke() {
        ClubsLandingNavHost(
            state = state,
            onNavigateDeepLink = onNavigateDeepLink,
            onOfferClick = onOfferClick,
            sortChipClicked = sortChipClick,
            onReactionIconClick = onReactionIconClick,
            onReactionAvatarClick = onReactionAvatarClick,
            onOfferReactionClick = onOfferReactionClick,
            onBackClick = onBackClick,
            onNavigateWebView = onNavigateWebView,
            onReload = onReload,
        )
    }
}
