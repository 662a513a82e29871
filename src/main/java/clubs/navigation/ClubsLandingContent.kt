/*
 * Serves as the graph builder for the clubs landing flow: invoking it with a NavGraphBuilder
 * registers the single route "clubs/clubs_landing_page". One MerchDetailNavigator is made per
 * builder call from the coroutine scope, sheet state and deep-link action. It is handed to the
 * screen as onNavigateMerch, so merch navigation goes through it. Every other field goes unchanged
 * into a ClubsLandingComposable, which is rebuilt and invoked each time the destination composes.
 */
package clubs.navigation

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.merch.MerchDetailNavigator
import clubs.signup2.ClubsLandingState
import com.lanlevan.lanlevan.clubs.fragments.ClubsLandingDiscoverAction
import clubsactions.ClubsLandingOfferSortAction
import com.lanlevan.lanlevan.clubs.fragments.ClubsLandingBackAction
import com.lanlevan.lanlevan.clubs.fragments.ClubsLandingOfferReactionAction
import com.lanlevan.lanlevan.clubs.fragments.ClubsLandingOpenUrlAction
import com.lanlevan.lanlevan.clubs.fragments.ClubsReactionListAction
import kotlinx.coroutines.CoroutineScope
import reload.ReloadAction

class ClubsLandingContent(
    val state: ClubsLandingState,
    val onBackClick: ClubsLandingBackAction,
    val onOfferClick: (url: String) -> Unit,
    val onSortChipClick: ClubsLandingOfferSortAction,
    val onReactionIconClick: ClubsLandingDiscoverAction,
    val onReactionAvatarClick: ClubsReactionListAction,
    val onOfferReactionClick: ClubsLandingOfferReactionAction,
    val onNavigateWebView: (String, String) -> Unit,
    val onReload: ReloadAction,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val onNavigateDeepLink: ClubsLandingOpenUrlAction,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Created outside the destination lambda so that all compositions of the destination share
        // this one instance; it is passed where a (String) -> Unit is expected.
        val merchDetailNavigator = MerchDetailNavigator(
            1,
            scope,
            sheetState,
            onNavigateDeepLink,
        )
        // This route must equal the start destination given in ClubsLandingNavHost, or the host
        // has no start destination to show.
        builder.composable("clubs/clubs_landing_page") {
            // Inside the lambda, this is the AnimatedContentScope receiver and it is the
            // destination's NavBackStackEntry, which are the two values the composable's invoke
            // takes.
            ClubsLandingComposable(
                state = state,
                onBackClick = onBackClick,
                onNavigateMerch = merchDetailNavigator,
                onOfferClick = onOfferClick,
                onSortChipClick = onSortChipClick,
                onReactionIconClick = onReactionIconClick,
                onReactionAvatarClick = onReactionAvatarClick,
                onOfferReactionClick = onOfferReactionClick,
                onNavigateWebView = onNavigateWebView,
                onReload = onReload,
            ).invoke(
                this,
                it
            )
        }
    }
}
